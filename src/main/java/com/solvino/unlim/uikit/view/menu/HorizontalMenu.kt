/*
 * Draws one tappable menu row: an icon tinted in the theme primary colour, followed by its title,
 * on a rounded, surface-coloured background that fills the width. The whole row is the click
 * target and passes taps to onClick. The title also serves as the icon's content description for
 * accessibility.
 */
package com.solvino.unlim.uikit.view.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

@Composable
fun HorizontalMenu(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title: String,
    onClick: () -> Unit,
) {
    // Modifier order matters here: clipping before background and clickable keeps both the fill
    // and the touch ripple inside the rounded corners. Padding after clickable leaves the padded
    // area tappable.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(large))
                .background(MaterialTheme.colorScheme.surface)
                .clickable (
                    onClick = { onClick.invoke() },
                )
                .padding(medium)
                .height(36.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The small spacers at both ends add to the medium padding and move the icon and title
        // further from the row's edges.
        Spacer(modifier = Modifier.size(small))
        Icon(
            imageVector = icon,
            contentDescription = title,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(modifier = Modifier.size(medium))
        MyTextView(
            MyTextViewConfigurations(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.W400,
            ),
        )
        Spacer(modifier = Modifier.size(small))
    }
}
