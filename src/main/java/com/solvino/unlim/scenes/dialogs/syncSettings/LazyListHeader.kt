/*
 * Draws a section title as one full-width text in labelMedium at weight W500, colored with the
 * secondary shade of onSurface.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Small title above the rows of a list inside a card.
 */
@Composable
fun LazyListHeader(
    title: String,
) {
    // Small padding on every side sets the title off from the rows that follow it.
    MyTextView(
        configurations = MyTextViewConfigurations(
            text = title,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurface.secondary(),
            fontWeight = FontWeight.W500
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(small)
    )
}
