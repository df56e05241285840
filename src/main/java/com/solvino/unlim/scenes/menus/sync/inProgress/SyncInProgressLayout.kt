/*
 * Draws one card in the sync-in-progress list and takes every value it shows from `output`: the
 * thumbnail, the chunk flag, the file name, the current upload state and the cancel action. The
 * card splits its width 5:1 between a content row and a delete control. The content row shows a
 * picture or a fallback icon, then a text column. That column's progress section appears only
 * while an upload state is present. The `toPercentage` extension at the end turns the progress
 * fraction into a whole-number percent label.
 */
package com.solvino.unlim.scenes.menus.sync.inProgress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.InsertDriveFile
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.solvino.unlim.R
import com.solvino.unlim.scenes.menus.gallery.item.io.Uploading
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.tertiary
import com.solvino.unlim.uikit.view.progressView.HorizontalProgressView
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

@Composable
fun SyncInProgressLayout(input: SyncInProgressInput, output: SyncInProgressOutput) {
    // The clip comes before the background, so the surface colour follows the rounded corners
    // instead of filling a square.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(large))
            .background(MaterialTheme.colorScheme.surface),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Weight 5 against the delete row's weight 1 gives this part five sixths of the card's
        // width.
        Row(
            modifier = Modifier.weight(5f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(large)
        ) {
            Box(
                Modifier
                    .size(70.dp)
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.TopStart
            ) {
                // A non-null thumbnail goes to Coil's async painter. A null thumbnail falls back
                // to a generic file icon.
                when {
                    output.thumbnail.value != null -> {
                        // Crop fills the whole 70 dp box, trimming the image's edges rather than
                        // leaving empty bars.
                        Image(
                            painter = rememberAsyncImagePainter(output.thumbnail.value),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }

                    else -> {
                        // The fallback icon is 60 dp and centred in the 70 dp box, overriding the
                        // box's top-start alignment for this child only.
                        Icon(
                            imageVector = Icons.Rounded.InsertDriveFile,
                            contentDescription = "file",
                            modifier = Modifier
                                .size(60.dp)
                                .align(Alignment.Center)
                                .clip(RoundedCornerShape(large))
                                .background(MaterialTheme.colorScheme.surface)
                                .padding(small),
                            tint = MaterialTheme.colorScheme.secondary.tertiary()
                        )
                    }
                }
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(medium),
                horizontalAlignment = Alignment.Start,
            ) {
                // The chunk label appears above the file name, and only when isChunk is true.
                if (output.isChunk.value) {
                    MyTextView(
                        configurations = MyTextViewConfigurations(
                            stringResource(id = R.string.sync_scene_chunked_item_sign),
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.primary,
                            maxLines = 1
                        )
                    )
                }

                MyTextView(
                    configurations = MyTextViewConfigurations(
                        output.fileName.value,
                        style = MaterialTheme.typography.bodyLarge,
                        maxLines = 1
                    )
                )

                // The 2 dp spacing keeps the bar and its two labels grouped. The column is empty
                // when uploading is null.
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // run makes the upload state the receiver, so progress and progressIndicator
                    // below are read from it. When the value is null, nothing in this block is
                    // drawn.
                    output.uploading.value?.run {
                        // The bar is drawn at full width from the progress fraction, 6 dp high, in
                        // the primary colour.
                        HorizontalProgressView(
                            Modifier.fillMaxWidth(),
                            1f,
                            progress,
                            6.dp,
                            MaterialTheme.colorScheme.primary
                        )
                        // SpaceBetween places the indicator text at the left edge and the percent
                        // at the right edge of the same line.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            MyTextView(
                                configurations = MyTextViewConfigurations(
                                    progressIndicator,
                                    style = MaterialTheme.typography.labelSmall,
                                    maxLines = 1,
                                    fontWeight = FontWeight.W400
                                )
                            )
                            // This uses the same progress value as the bar, so the two stay in
                            // step; for example, 0.457 is shown as "45%".
                            MyTextView(
                                configurations = MyTextViewConfigurations(
                                    progress.toPercentage(),
                                    style = MaterialTheme.typography.labelMedium,
                                    maxLines = 1
                                )
                            )
                        }
                    }
                }
            }
        }

        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A tap calls output.cancelUpload(). Because clickable comes after padding in the
            // chain, the tap area is the padded inner part of the 40 dp rounded square.
            Icon(
                Icons.Rounded.Delete,
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(small))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(medium)
                    .clickable { output.cancelUpload() }
            )
        }

    }
}

/**
 * Multiplies the fraction by 100 and truncates toward zero with toInt, so 0.999 gives "99%" and 1
 * gives "100%". A value above 1 gives more than "100%", and a negative one gives a negative
 * percent.
 */
fun Float.toPercentage(max: Float = 1f): String {
    val percentageValue = this * 100
    return "${percentageValue.toInt()}%"
}
