/*
 * Renders one entry of a string list as a bordered, clickable row that shows the string and runs a
 * PresetSearchAction built from it when tapped. A caller invokes the instance with a list index,
 * and every lookup reads items[index], so an index outside the list throws. The action is
 * remembered per string, so recompositions reuse it rather than allocating a new one.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.solvino.unlim.uikit.theme.darkColorPalette
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

internal class OptionsItemContent(
    private val items: List<String>
) {
    @Composable
    operator fun invoke(this_: LazyItemScope, index: Int) {
        // Keyed on the string itself, so the action is rebuilt only when the text at this index
        // changes, for example after the list is replaced.
        val action = remember(
            items[index],
            calculation = { PresetSearchAction(items[index]) }
        )
        // Modifier order matters here: the border surrounds the full row, while clickable comes
        // after padding, so the tap area and ripple cover only the inset content.
        Row(
            modifier = Modifier
                .border(0.5.dp, darkColorPalette.onBackground.secondary(), RoundedCornerShape(small))
                .padding(small, smallest)
                .clickable(onClick = action),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MyTextView(
                MyTextViewConfigurations(
                    text = items[index],
                    style = MaterialTheme.typography.labelLarge,
                    color = darkColorPalette.onBackground,
                    fontWeight = FontWeight.W400
                )
            )
        }
    }
}
