/*
 * Draws one gallery tile, 120dp tall and as wide as the caller asks, from state read out of the
 * output object: an optional cropped thumbnail, an optional video duration badge and a favorite
 * heart. A tap calls onSelected while selectionMode is on and onClicked otherwise, and a long
 * press always calls changeSelectionState. While the tile is selected, the image insets itself
 * with animated padding and rounds its corners. A checkbox shows only in selection mode.
 */
package com.solvino.unlim.scenes.menus.gallery.item

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.ImageLoader
import coil.compose.AsyncImage

import com.solvino.unlim.scenes.menus.gallery.item.io.GalleryItemInput
import com.solvino.unlim.scenes.menus.gallery.item.io.GalleryItemOutput
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.tertiary
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

/**
 * The callbacks only report gestures; isSelected and selectionMode come back in from the caller,
 * so the tile changes only when the caller updates them.
 */
@Composable
fun GalleryItemLayout(
    width: Dp,
    input: GalleryItemInput,
    output: GalleryItemOutput,
    selectionMode: Boolean,
    isSelected: Boolean,
    onSelected: () -> Unit,
    changeSelectionState: () -> Unit,
    onClicked: () -> Unit
) {
    // The click modifier sits on the outer Box, so the whole tile takes taps, including the
    // surfaceVariant background that shows around a selected, inset image or where no thumbnail
    // exists.
    Box(
        modifier = Modifier
            .width(width)
            .height(120.dp)
            .combinedClickable(
                onClick = { if (selectionMode) onSelected() else onClicked() },
                onLongClick = { changeSelectionState() }
            )
            .background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.TopStart
    ) {
        // Selected items shrink inward with an animated padding
        val padding by animateDpAsState(
            targetValue = if (isSelected) large else 0.dp,
            animationSpec = tween(150)
        )

        // With no thumbnail value, nothing is drawn here and the tile stays a plain background.
        output.thumbnail.value?.let {
            val context = LocalContext.current
            // remember keeps one crossfading loader per tile across recompositions instead of
            // building a new one on each pass; it has no key, so it is not rebuilt if the context
            // changes.
            val imageLoader = remember {
                ImageLoader.Builder(context)
                    .crossfade(true)
                    .build()
            }
            // Padding comes before clip, so the rounded corners apply to the inset image. The
            // padding animates from 0 to large over 150ms, but the corner radius jumps straight
            // between 0 and medium.
            AsyncImage(
                model = output.thumbnail.value,
                contentDescription = "",
                imageLoader = imageLoader,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .clip(RoundedCornerShape(if (isSelected) medium else 0.dp)),
                contentScale = ContentScale.Crop
            )
        }

        // The duration string is shown as it is, so any formatting has to happen before it reaches
        // this tile.
        output.videoDuration.value?.let { duration ->
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 5.dp, end = 5.dp)
                    .clip(RoundedCornerShape(small))
                    .background(Color.Black.tertiary())
                    .padding(start = 2.dp, end = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The icon keeps a fixed 15dp size, so it may not match the text height.
                Icon(
                    imageVector = Icons.Rounded.PlayArrow,
                    contentDescription = "video",
                    modifier = Modifier.size(15.dp),
                    tint = Color.White
                )

                // White text on the semi-transparent black pill keeps the badge readable over any
                // thumbnail.
                MyTextView(
                    MyTextViewConfigurations(
                        text = duration,
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.W400,
                        color = Color.White
                    )
                )
            }
        }

        if (selectionMode)
            // The Box aligns it to the top start by default. The new checked value is ignored, and
            // onSelected is left to toggle the selection.
            Checkbox(
                checked = isSelected,
                onCheckedChange = { onSelected() }
            )

        if (output.isFavorite.value)
            // The heart sits at the bottom start, inset by medium, so it stays clear of the
            // checkbox and the duration badge.
            Icon(
                imageVector = Icons.Rounded.Favorite,
                contentDescription = "Favorite",
                modifier = Modifier
                    .padding(medium)
                    .size(17.dp)
                    .align(Alignment.BottomStart),
                tint = Color.White
            )
    }
}
