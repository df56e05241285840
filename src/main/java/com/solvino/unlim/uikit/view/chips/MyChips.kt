/*
 * Draws one selectable chip as a rounded horizontal row with an optional round image, the title
 * and a close button. The item's selection flag picks both the background color and the color
 * shared by the text and close icon. A tap anywhere on the row calls onClicked, and the close
 * button calls onClose. The chip keeps no state of its own, so the caller must pass a new item to
 * change the selection.
 */
package com.solvino.unlim.uikit.view.chips

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Only title, isSelected and icon are read here; id is not used.
 */
@Composable
fun MyChipPresets(
    item : MyChipItem,
    onClicked: () -> Unit,
    onClose: () -> Unit,
) {
    // The background is derived from primary when selected and from surface otherwise, each passed
    // through the theme's last() helper.
    val bgColor = if (item.isSelected) MaterialTheme.colorScheme.primary.last() else
        MaterialTheme.colorScheme.surface.last()

    // Text and close icon use the same color, so both switch together with the selection.
    val textColor = if (item.isSelected) MaterialTheme.colorScheme.primary else
        MaterialTheme.colorScheme.onSurface
    // Clip comes before background and clickable so the fill and the ripple follow the rounded
    // shape; padding comes after clickable so the padded area also takes taps.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(medium))
            .background(color = bgColor)
            .clickable { onClicked() }
            .padding(horizontal = medium, vertical = small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(small),
    ) {
        // With no icon, the row starts with the title, and spacedBy only puts gaps between the
        // children that are present.
        if (item.icon!=null) {
            // Coil loads the icon model asynchronously, and Crop fills the 30dp circle without
            // stretching the image.
            Image(
                painter = rememberAsyncImagePainter(item.icon),
                contentDescription = "",
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
        MyTextView(
            MyTextViewConfigurations(
                text = item.title,
                style = MaterialTheme.typography.bodyLarge,
                color = textColor,
            )
        )
        // The close button consumes its own tap, so it calls onClose rather than the row's
        // onClicked.
        IconButton(
            modifier = Modifier
                .size(22.dp),
            onClick = { onClose() },
            content = {
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = "Close",
                    tint = textColor
                )
            }
        )
    }
}
