/*
 * Draws the Compose UI of the cache dialog. The scene places a top bar over a content lambda built
 * from output and input. The helpers draw the storage analytics summary, one card per analytics
 * type, one row per storage item and a free-up block. StorageAnalytics takes the Total entry for a
 * circular summary card and passes every other entry to StorageAnalyticsItemLayout inside a
 * horizontal lazy row. FreeUpSpaceLayout shows the size of one FreeUpSpace, reads its loading flag
 * from output.freeUpLoading and hands the same space back to output.freeUp on tap. None of these
 * functions keep state of their own; everything comes from their parameters.
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.icons.rounded.PhotoCamera
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material.icons.rounded.VideoCall
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.scenes.menus.home.StorageAnalyticsItem
import com.solvino.unlim.scenes.menus.home.StorageAnalyticsItemType
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.progressView.CircularMultipleProgressView
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.utils.declineTo

/**
 * The key is a string literal that matches the constant's own name.
 */
const val CacheDialogSceneKey = "CacheDialogSceneKey"

/**
 * The scene shows the top bar over the body (storage analytics, the per-item sizes with the clear
 * cache action, and the free-up block), taking data from output and reporting actions to it.
 */
@Composable
fun CacheDialogScene(input: CacheDialogInput, output: CacheDialogOutput) {
    UnlimCloudTheme(Color.Transparent) {
        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            topBar = { CacheDialogTopBar() },
            content = { CacheDialogSceneContent(output, input)(it) }
        )
    }
}

/**
 * Draws a centred title above a rounded surface card. The card holds the synced label with
 * space.size, a subtitle and a filled button. Only space.size is read for display; the whole space
 * object goes to output.freeUp.
 */
@Composable
internal fun FreeUpSpaceLayout(
    input: CacheDialogInput,
    output: CacheDialogOutput,
    space: FreeUpSpace,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(id = R.string.cache_dialog_storage_freeup_title),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W500
            ),
            modifier = Modifier.padding(horizontal = large)
        )
        // Modifier order matters here. The first padding(large) is an outer margin, so clip and
        // background then paint a rounded surface inside that margin. The second padding(large)
        // insets the content within the surface. Swapping them would paint the background to the
        // outer edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(large)
                .clip(RoundedCornerShape(large))
                .background(MaterialTheme.colorScheme.surface)
                .padding(large),
            verticalArrangement = Arrangement.spacedBy(large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // SpaceBetween pushes the label to the left edge and the size value to the right edge
            // of the full-width row.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
            ) {
                MyTextView(
                    configurations = MyTextViewConfigurations(
                        text = stringResource(id = R.string.cache_dialog_storage_freeup_item_synced_title),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onSurface
                    ),
                )
                MyTextView(
                    configurations = MyTextViewConfigurations(
                        text = space.size,
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.primary
                    ),
                )
            }
            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = stringResource(R.string.cache_dialog_storage_freeup_subtitle),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onBackground.secondary(),
                    textAlign = TextAlign.Center
                ),
            )
            // isLoading is taken from output.freeUpLoading.value each time this composes. The
            // click lambda captures the space passed to this layout, so a tap frees exactly the
            // block shown.
            MyButton(
                configurations = MyButtonConfigurations(
                    text = stringResource(R.string.cache_dialog_storage_freeup_action_title),
                    type = MyButtonType.Filled,
                    isLoading = output.freeUpLoading.value,
                    onClick = { output.freeUp(space) },
                ),
            )
        }
    }
}

/**
 * Draws an optional summary card for the Total entry, then a horizontal row of cards for all the
 * other entries. circularProgressBarSections is passed unchanged to the progress view as its
 * section values.
 */
@Composable
internal fun StorageAnalytics(
    list: List<StorageAnalyticsItem>,
    circularProgressBarSections: SnapshotStateList<Float>,
) {
    Column(modifier = Modifier) {
        // find returns the first Total entry only. If the list has no Total, the summary card is
        // skipped and only the lazy row is drawn. For an empty list, nothing visible is produced.
        val totalItem = list.find { it.type == StorageAnalyticsItemType.Total }
        if (totalItem != null) {
            // The two filters split the readable size by character class. For "1.5 GB", the
            // non-letter filter gives "1.5 " (the space is kept, because a space is not a letter)
            // and the letter filter gives "GB". A size without letters yields an empty unit
            // string.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(large)
                    .clip(RoundedCornerShape(large))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .padding(20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // The readable size is split into its numeric part and its unit letters
                CircularMultipleProgressView(
                    Modifier.size(90.dp),
                    circularProgressBarSections,
                    10.dp,
                    totalItem.sizeReadable.filter { !it.isLetter() },
                    totalItem.sizeReadable.filter { it.isLetter() },
                )
                Column(modifier = Modifier) {
                    MyTextView(
                        configurations = MyTextViewConfigurations(
                            text = stringResource(R.string.storage_analytics_total_title),
                            style = MaterialTheme.typography.titleSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant.secondary(),
                            fontWeight = FontWeight.W400
                        ),
                    )
                    // The full readable size, such as "1.5 GB", is joined with a space to the
                    // localized subtitle. The progress view's split parts are not reused here.
                    MyTextView(
                        configurations = MyTextViewConfigurations(
                            text = totalItem.sizeReadable + " " + stringResource(R.string.storage_analytics_total_subtitle),
                            style = MaterialTheme.typography.titleMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        ),
                    )
                }
            }
        }
        LazyRow(
            contentPadding = PaddingValues(large),
            horizontalArrangement = Arrangement.spacedBy(large),
        ) {
            // Every Total entry is removed before the row is built, duplicates included. So
            // [Total, Images, Videos] yields a summary from Total and two cards, Images and
            // Videos.
            items(list.filter { it.type != StorageAnalyticsItemType.Total }) { analyticsItem ->
                StorageAnalyticsItemLayout(analyticsItem)
            }
        }
    }
}

/**
 * Draws one fixed-width card: a tinted icon, a localized type title, and a line with the item
 * count on the left and the readable size on the right.
 */
@Composable
internal fun StorageAnalyticsItemLayout(
    item: StorageAnalyticsItem,
) {
    // These when expressions have no else branch, so they must cover every
    // StorageAnalyticsItemType. The Total branches keep them exhaustive, even though
    // StorageAnalytics filters Total out before calling this layout.
    val icon = when (item.type) {
        StorageAnalyticsItemType.Total -> Icons.Rounded.VideoCall
        StorageAnalyticsItemType.Images -> Icons.Rounded.PhotoCamera
        StorageAnalyticsItemType.Videos -> Icons.Rounded.PlayCircle
        StorageAnalyticsItemType.Files -> Icons.Rounded.Description
    }
    val typeTitle: String = when (item.type) {
        StorageAnalyticsItemType.Total -> stringResource(R.string.storage_analytics_item_sum_title)
        StorageAnalyticsItemType.Images -> stringResource(R.string.storage_analytics_item_photos_title)
        StorageAnalyticsItemType.Videos -> stringResource(R.string.storage_analytics_item_videos_title)
        StorageAnalyticsItemType.Files -> stringResource(R.string.storage_analytics_item_files_title)
    }
    // The fixed 200.dp width gives every card in the lazy row the same size, whatever its text
    // length. Clipping comes before the background so the fill follows the medium rounded corners.
    Column(
        modifier = Modifier
            .width(200.dp)
            .clip(RoundedCornerShape(medium))
            .background(MaterialTheme.colorScheme.surfaceVariant.secondary())
            .padding(large),
        verticalArrangement = Arrangement.spacedBy(smallest),
    ) {
        // The icon has an empty contentDescription, so it carries no label of its own.
        Icon(
            imageVector = icon,
            contentDescription = "",
            modifier = Modifier.size(32.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = typeTitle,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            ),
        )
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The count is printed first. The items_declined string is then passed through
            // declineTo with that same count, so the word that follows the number depends on
            // item.amount.
            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = item.amount.toString() + " " + stringResource(R.string.items_declined).declineTo(item.amount),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface.secondary()
                ),
            )
            // TextAlign.Start only affects the text within its own measured width. The row's
            // SpaceBetween is what places this size at the right edge.
            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = item.sizeReadable,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.W500
                ),
            )
        }
    }
}

/**
 * This composable has the same name as its parameter's type. In the parameter position, the name
 * resolves to the StorageItem class, not to this function. It draws a single row with a localized
 * title for the item type and the readable size beside it.
 */
@Composable
internal fun StorageItem(
    item: StorageItem,
) {
    // The when has no else branch, so every StorageItemType must map to a string resource. Adding
    // a new type will not compile until a title is added here.
    val typeTitle: String = when (item.type) {
        StorageItemType.Cache -> stringResource(R.string.cache_dialog_storage_item_cache)
        StorageItemType.TempGallery -> stringResource(R.string.cache_dialog_storage_item_gallery_temp)
        StorageItemType.TempFiles -> stringResource(R.string.cache_dialog_storage_item_files_temp)
        StorageItemType.Downloaded -> stringResource(R.string.cache_dialog_storage_item_downloaded)
    }
    // The title sits on the left in onSurface and the size on the right in the primary color. This
    // matches the synced row in FreeUpSpaceLayout.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = typeTitle,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface
            ),
        )
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = item.sizeReadable,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.primary
            ),
        )
    }
}
