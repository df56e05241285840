/*
 * Draws one album row, with a 55 dp rounded thumbnail box and the album name beside it, and makes
 * the whole row clickable. The thumbnail reads the output's observable cover file, so the row
 * redraws when that file is set. Until then only the surface-colored box shows.
 */
package com.solvino.unlim.scenes.pickers.albumPicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

@Composable
fun AlbumPickerItemView(
    output: AlbumPickerItemOutput,
    onClick: () -> Unit
) {
    // Clickable comes before padding, so the tap area includes the horizontal padding. Vertical
    // padding is zero, so the row's total height is exactly 70 dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = large, vertical = 0.dp)
            .height(70.dp),
        horizontalArrangement = Arrangement.spacedBy(medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip comes before the background, so both the surface color and the image inside get
        // the small rounded corners.
        Box(
            modifier = Modifier
                .size(55.dp)
                .clip(RoundedCornerShape(small))
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.TopStart
        ) {
            // Reading value here subscribes this composable to the state. The local copy lets the
            // null check smart-cast to a non-null File.
            val cover = output.cover.value
            // While the cover is null, nothing is drawn and the empty colored box stands in as a
            // placeholder.
            if (cover != null) {
                Image(
                    painter = rememberAsyncImagePainter(cover),
                    contentDescription = output.album.name,
                    modifier = Modifier.size(55.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }
        MyTextView(
            MyTextViewConfigurations(
                text = output.album.name,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.W500,
            )
        )
    }
}
