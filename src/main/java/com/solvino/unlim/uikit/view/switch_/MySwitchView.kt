/*
 * Draws a full-width row with a title, an optional subtitle and a switch at the right end, and
 * reports toggles through a callback. The switch keeps no state of its own. The caller passes
 * `checked` and must update it from `onCheckedChanged`, or the switch will not move.
 */
package com.solvino.unlim.uikit.view.switch_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

@Composable
fun MySwitchView(
    title: String,
    subtitle: String?,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 4 and 1 split the row so the text column gets four fifths of the width and the
        // switch one fifth.
        Column(
            modifier = Modifier.fillMaxWidth().weight(4f, true),
            verticalArrangement = Arrangement.spacedBy(smallest),
            horizontalAlignment = Alignment.Start
        ) {
            // The title is held to a single line so it cannot grow the row's height.
            MyTextView(
                MyTextViewConfigurations(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onBackground,
                    maxLines = 1,
                    fontWeight = FontWeight.W500,
                ),
            )
            // With a null subtitle only the title is drawn, and no spacedBy gap is added.
            if (subtitle != null) {
                MyTextView(
                    MyTextViewConfigurations(
                        text = subtitle,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onBackground.secondary(),
                        maxLines = 3,
                        fontWeight = FontWeight.W400,
                    ),
                )
            }
        }
        // The callback is passed straight through and receives the requested new state.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChanged,
            modifier = Modifier.fillMaxWidth().weight(1f, true),
        )
    }
}
