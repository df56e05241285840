/*
 * Draws one menu entry as a clickable column: a progress indicator or a tinted icon on top, with
 * the title text below. The title also serves as the icon's accessibility description.
 */
package com.solvino.unlim.uikit.view.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

@Composable
fun VerticalMenuItem(
    loading: Boolean,
    icon: ImageVector,
    title: String,
    color: Color? = null,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    onClick: () -> Unit
) {
    // Clickable comes before padding, so the padded area is part of the touch target.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(large),
        verticalArrangement = Arrangement.spacedBy(small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The loading and icon branches never show together, and each gets the same 24 dp size
        // modifier.
        if (loading) {
            LoadingProgress(Modifier.size(24.dp))
        }
        if (!loading) {
            // A null color falls back to the theme's onSurface, which is also the default text
            // color.
            val iconColor = color ?: MaterialTheme.colorScheme.onSurface
            Icon(
                imageVector = icon,
                contentDescription = title,
                tint = iconColor,
                modifier = Modifier.size(24.dp)
            )
        }
        // The title is drawn in both states, so the label stays visible while loading.
        MyTextView(
            MyTextViewConfigurations(
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                color = textColor,
            )
        )
    }
}
