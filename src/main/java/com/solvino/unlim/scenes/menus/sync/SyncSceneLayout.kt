/*
 * Draws the sync queue screen: a top bar with a back button, a title and two tabs, one for gallery
 * items and one for files, and below it a lazy list of the chosen queue's entries. The tab choice
 * is local composition state, while both queues come from the state values of `output`, so the
 * screen recomposes when a queue changes. Each entry is drawn by `SyncItem`, which shows a
 * thumbnail, an optional chunk marker, the file name, and then either live progress or a size and
 * state label. Its delete icon sends the entry back through `output.removeFromSync`.
 */
package com.solvino.unlim.scenes.menus.sync

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.sharp.ArrowBack
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.Photo
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Workspaces
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.VideoFrameDecoder
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.core.services.sync.SyncStoreModel
import com.solvino.unlim.core.services.sync.SyncStoreState
import com.solvino.unlim.core.services.sync.SyncStoreType
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.scenes.menus.sync.progress.SyncProgress
import com.solvino.unlim.scenes.menus.sync.progress.SyncProgressInput
import com.solvino.unlim.scenes.menus.sync.progress.SyncProgressViewModel
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.tab.MyTabItem
import com.solvino.unlim.uikit.view.tab.MyTabView
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import java.io.File

const val SyncSceneTag = "SyncSceneTag"

/**
 * Builds the whole screen from `output` and the local tab choice. `dismiss` is called only by the
 * back button in the top bar.
 */
@Composable
fun SyncSceneLayout(
    input: SyncSceneInput,
    output: SyncSceneOutput,
    dismiss: () -> Unit
) {

    // Starts on the gallery tab. A plain `remember` keeps the choice across recompositions but not
    // across a configuration change.
    val selectedTab = remember { mutableStateOf(SyncStoreType.GALLERY) }

    UnlimCloudTheme {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            topBar = {
                Column(
                    modifier = Modifier
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(onClick = dismiss) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Sharp.ArrowBack,
                                contentDescription = "",
                                modifier = Modifier,
                                tint = MaterialTheme.colorScheme.onBackground
                            )
                        }
                        MyTextView(
                            configurations = MyTextViewConfigurations(
                                text = stringResource(id = R.string.sync_scene_title),
                                style = MaterialTheme.typography.titleLarge,
                                fontWeight = FontWeight.W500
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(medium))
                    // Joins both queue sizes into one key: 3 gallery entries and 0 files give
                    // "3-0". Adding or removing an entry in either queue changes the key, so the
                    // `remember` below rebuilds the tab list with new badge counts.
                    val state = output.run {
                        "${syncGalleryQueue.value.count()}-${syncFilesQueue.value.count()}"
                    }

                    val tabs = remember(state) {
                        // Titles are read through `Application.context` because `stringResource`
                        // is composable and cannot be called inside the `derivedStateOf` lambda.
                        // Each badge is null for an empty queue and the count otherwise, so 0
                        // entries give null and 5 entries give 5.
                        derivedStateOf {
                            val galleryCount = output.syncGalleryQueue.value.count()
                            val filesCount = output.syncFilesQueue.value.count()
                            listOf(
                                MyTabItem(
                                    key = SyncStoreType.GALLERY,
                                    title = Application.context.getString(R.string.sync_scene_gallery_header),
                                    icon = Icons.Outlined.Photo,
                                    badge = if (galleryCount > 0) galleryCount else null
                                ),
                                MyTabItem(
                                    key = SyncStoreType.FILE,
                                    title = Application.context.getString(R.string.sync_scene_files_header),
                                    icon = Icons.Outlined.Folder,
                                    badge = if (filesCount > 0) filesCount else null
                                ),
                            )
                        }
                    }
                    // The tab callback stores the tapped key. That flips which of the two branches
                    // in the list below runs.
                    MyTabView(
                        tabs = tabs.value,
                        selectedTabKey = selectedTab.value
                    ) {
                        selectedTab.value = it
                    }
                    Spacer(modifier = Modifier.height(medium))
                }
            },
            content = { pd ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(pd)
                        .navigationBarsPadding(),
                    contentPadding = PaddingValues(large),
                    verticalArrangement = Arrangement.spacedBy(large)
                ) {
                    // `selectedTab` holds a single value, so only one of the two branches adds
                    // items. For an empty queue the hint item is the only row, because `items`
                    // adds nothing for an empty list.
                    if (selectedTab.value == SyncStoreType.GALLERY) {
                        if (output.syncGalleryQueue.value.isEmpty()) {
                            item {
                                MyTextView(
                                    MyTextViewConfigurations(
                                        text = stringResource(id = R.string.files_scene_message_hint),
                                        style = MaterialTheme.typography.bodyMedium,
                                    ),
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .height(300.dp)
                                        .wrapContentHeight()
                                )
                            }
                        }
                        // The key joins path, message id and state as strings. For example,
                        // "/a.jpg" with a null id in IN_QUEUE gives "/a.jpgnullIN_QUEUE". Keys
                        // must be unique within the list. A state change produces a new key, so
                        // the row is composed fresh and everything `SyncItem` remembers is created
                        // again.
                        items(
                            output.syncGalleryQueue.value,
                            key = { it.path + it.messageId + it.state }) {
                            // The removal callback passes the same model the row was drawn from.
                            SyncItem(it) {
                                output.removeFromSync(it)
                            }
                        }
                    }

                    // Mirrors the gallery branch for file entries, with the same hint text and the
                    // same key scheme.
                    if (selectedTab.value == SyncStoreType.FILE) {
                        if (output.syncFilesQueue.value.isEmpty()) {
                            item {
                                MyTextView(
                                    MyTextViewConfigurations(
                                        text = stringResource(id = R.string.files_scene_message_hint),
                                        style = MaterialTheme.typography.bodyMedium,
                                    ),
                                    modifier = Modifier
                                        .height(300.dp)
                                        .wrapContentHeight()
                                )
                            }
                        }

                        items(
                            output.syncFilesQueue.value,
                            key = { it.path + it.messageId + it.state }) {
                            SyncItem(it) {
                                output.removeFromSync(it)
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Draws one queue entry. The content side takes five parts of the width and the delete icon takes
 * one, a 5:1 split.
 */
@Composable
private fun SyncItem(
    model: SyncStoreModel,
    remove: () -> Unit
) {
    val context = LocalContext.current
    // The lambda reads no Compose state, so the `File` is built once per composition of the item.
    // A different path already means a different list key, and therefore a new composition.
    val file = remember {
        derivedStateOf {
            File(model.path)
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(5f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(large)
        ) {
            // Gives a fixed 70 dp square with a surface background. The background stays visible
            // while the image loads or when it cannot be decoded.
            Box(
                modifier = Modifier
                    .size(70.dp)
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.TopStart
            ) {
                // Builds one loader per item, remembered for the item's lifetime. The video frame
                // decoder lets video files show a frame as their thumbnail, and crossfade fades
                // the image in once it has loaded.
                val imageLoader = remember {
                    ImageLoader.Builder(context)
                        .components {
                            add(VideoFrameDecoder.Factory())
                        }.crossfade(true)
                        .build()
                }
                AsyncImage(
                    model = file.value,
                    contentDescription = "",
                    imageLoader = imageLoader,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(medium),
                horizontalAlignment = Alignment.Start
            ) {
                // Chunked entries get a small icon and label above the name, tinted with the
                // secondary variant of the primary color.
                if (model.isChunk) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.Workspaces,
                            contentDescription = "",
                            modifier = Modifier.size(14.dp),
                            tint = MaterialTheme.colorScheme
                                .primary
                                .secondary()
                        )
                        MyTextView(
                            configurations = MyTextViewConfigurations(
                                text = stringResource(id = R.string.files_scene_chunked_item_sign),
                                style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme
                                    .primary
                                    .secondary(),
                                fontWeight = FontWeight.W500
                            )
                        )
                    }
                }
                // Shows the last path segment from `File.name`, limited to two lines.
                MyTextView(
                    configurations = MyTextViewConfigurations(
                        text = file.value.name,
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = 2
                    )
                )
                // Live progress appears only while syncing with a known message id. A SYNCING
                // entry with no id falls through to the static label instead.
                if (model.state == SyncStoreState.SYNCING && model.messageId != null) {
                    // `remember` has no key, so this input keeps the model it first saw. The list
                    // key changes with state, which limits how long that model can go out of date.
                    val input = remember {
                        SyncProgressInput(
                            messageId = model.messageId ?: 0L,
                            model = model
                        )
                    }
                    // The key joins id and state, so message 42 while syncing uses "42SYNCING".
                    // Each syncing message gets its own view model instead of sharing one.
                    val viewModel: SyncProgressViewModel = hiltViewModel(
                        key = "${model.messageId}${model.state}"
                    )
                    // `transform` runs once per composition of this branch, and its result is
                    // reused on later recompositions.
                    val output = remember { viewModel.transform(input) }

                    SyncProgress(
                        input = input,
                        output = output
                    )

                } else {
                    // The `when` covers all five states, so no `else` branch is needed. The chosen
                    // label is uppercased before display.
                    val state = when (model.state) {
                        SyncStoreState.IN_QUEUE -> stringResource(id = R.string.sync_stat_in_queue)
                        SyncStoreState.PRE_PROCESSING -> stringResource(id = R.string.sync_stat_pre_processing)
                        SyncStoreState.SYNCING -> stringResource(id = R.string.sync_stat_syncing)
                        SyncStoreState.SYNCED -> stringResource(id = R.string.sync_stat_synced)
                        SyncStoreState.CANCELED -> stringResource(id = R.string.sync_stat_canceled)
                    }.uppercase()
                    // Shows "<size> | <STATE>", with the size taken from the file's length on
                    // disk. `File.length` returns 0 for a missing file.
                    MyTextView(
                        configurations = MyTextViewConfigurations(
                            text = "${file.value.length().humanReadableByteCountSI()} | $state",
                            style = MaterialTheme.typography.labelMedium,
                            color = MaterialTheme.colorScheme.onBackground.secondary(),
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
        }
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `clickable` comes after `padding`, so only the area inside the padding reacts to
            // taps. The clip still rounds the full 40 dp box.
            Icon(
                imageVector = Icons.Rounded.Delete,
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .clip(shape = RoundedCornerShape(small))
                    .padding(medium)
                    .clickable(onClick = remove),
                tint = MaterialTheme.colorScheme.onBackground.secondary()
            )
        }
    }
}
