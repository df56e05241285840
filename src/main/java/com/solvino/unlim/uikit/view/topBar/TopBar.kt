/*
 * Draws a full-width top bar row with an optional back button, a title over an optional subtitle,
 * and caller-supplied actions at the trailing end.
 */
package com.solvino.unlim.uikit.view.topBar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

import com.solvino.unlim.uikit.R
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    showBack: Boolean,
    actions: @Composable () -> Unit = {},
    onBackButtonPressed: () -> Unit,
) {
    // fillMaxWidth with SpaceBetween splits the row's two children, pushing the back/title group
    // to the start and the actions to the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // When showBack is false no button is composed, so onBackButtonPressed is never called
            // and the title starts at the leading edge.
            if (showBack) {
                IconButton(onClick = onBackButtonPressed) {
                    Icon(painter = painterResource(id = R.drawable.back_arrow), contentDescription = "back")
                }
            }

            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                MyTextView(MyTextViewConfigurations(text = title,  style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.W500))

                // Composed only for a non-null subtitle, in a lighter weight with the onBackground
                // color passed through secondary().
                subtitle?.let { MyTextView(MyTextViewConfigurations(text = it, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.W400, color = MaterialTheme.colorScheme.onBackground.secondary())) }

            }
        }
        // Composed last, so the actions land at the trailing end; the default empty lambda leaves
        // only the title group.
        actions()
    }
}
