/*
 * Renders the duplicate-media screen: a scaffold whose top bar offers back navigation and, once
 * something is selected, a delete action, and whose body shows either a loader or a list of
 * originals paired with their duplicates. Selection marks come from `input.selected`, keyed by
 * message id. The duplicate map, loading flags, delete progress and select-all state are read from
 * `output`, which also receives the user's delete, select and select-all actions. Each thumbnail
 * gets a viewer output built by one shared MediaContentViewerViewModel and remembered per list
 * item, so thumbnails keep their state across recompositions.
 */
package com.solvino.unlim.scenes.dialogs.duplicates

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvino.unlim.R
import com.solvino.unlim.scenes.dialogs.duplicates.contentViewer.MediaContentViewer
import com.solvino.unlim.scenes.dialogs.duplicates.contentViewer.MediaContentViewerInput
import com.solvino.unlim.scenes.dialogs.duplicates.contentViewer.MediaContentViewerViewModel
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smaller
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.topBar.TopBar

const val DuplicatesSceneLayoutKey = "DuplicatesSceneLayoutKey"

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Duplicates(input: DuplicatesInput, output: DuplicatesOutput, dismiss: () -> Unit) {
    // Status and navigation bar insets are applied on the scaffold itself, so both the top bar and
    // the content sit between the system bars.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            TopBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.duplicates_scene_title),
                showBack = true,
                actions = {
                    AnimatedVisibility(visible = input.selected.isNotEmpty(), enter = fadeIn(), exit = fadeOut()) {
                        // The action shows whenever `input.selected` has any entry, even one
                        // mapped to false. While `deleteInAction` is true, a spinner replaces the
                        // delete button, which also removes the tap target so a second delete
                        // cannot start mid-operation.
                        Crossfade(output.deleteInAction.value, label = "delete in action") {
                            when {
                                it -> LoadingProgress()
                                else -> IconButton(
                                    onClick = { output.delete() },
                                    content = { Icon(Icons.Rounded.Delete, null) }
                                )
                            }
                        }
                    }
                },
                onBackButtonPressed = dismiss
            )
        }
    ) { pd ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pd),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The loader shows if either a scan or a repository load is running. For example,
            // scanning=false with loadingRepository=true still shows the loader, and the list
            // appears only when both flags are false.
            Crossfade(targetState = output.scanning.value || output.loadingRepository.value, label = "Loading") {
                when {
                    it -> {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            LoadingProgress()
                        }
                    }
                    else -> {
                        // A single view model, fetched under a fixed key, serves every thumbnail
                        // in the list; each viewer output below comes from its `transform`.
                        val model = hiltViewModel<MediaContentViewerViewModel>(key = "mediaContentViewerVM")
                        // List content is emitted in order: either a title plus a sticky header or
                        // an empty-state item, then one row per original. The 100 dp bottom
                        // padding leaves space after the last row.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 100.dp),
                            verticalArrangement = Arrangement.spacedBy(smallest),
                            content = {
                                when {
                                    // With at least one group, a title item and a sticky header
                                    // are emitted. With none, only the not-found message appears,
                                    // since the loop below then adds no rows.
                                    output.duplicates.isNotEmpty() -> {
                                        item {
                                            Text(
                                                modifier = Modifier.padding(vertical = smaller),
                                                text = stringResource(id = R.string.duplicates_scene_found_title),
                                                style = MaterialTheme.typography.labelLarge,
                                            )
                                        }
                                        // The header stays pinned while rows scroll beneath it;
                                        // its opaque background colour keeps passing rows from
                                        // showing through.
                                        stickyHeader {
                                            Row(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .background(color = MaterialTheme.colorScheme.background)
                                                    .padding(vertical = medium),
                                                horizontalArrangement = Arrangement.spacedBy(medium),
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // The fixed 100 dp width matches the 100 dp original
                                                // thumbnail in each row, so this label lines up over
                                                // that column.
                                                MyTextView(
                                                    configurations = MyTextViewConfigurations(
                                                        text = stringResource(id = R.string.duplicates_scene_original_title),
                                                        style = MaterialTheme.typography.bodyLarge,
                                                        fontWeight = FontWeight.SemiBold,
                                                    ),
                                                    modifier = Modifier
                                                        .width(100.dp)
                                                        .clip(RoundedCornerShape(medium))
                                                        .padding(horizontal = small, vertical = medium),
                                                )
                                                // This row fills the rest of the header and pushes
                                                // the select-all checkbox to the far end.
                                                Row(
                                                    modifier = Modifier.fillMaxWidth(),
                                                    horizontalArrangement = Arrangement.SpaceBetween,
                                                    verticalAlignment = Alignment.CenterVertically
                                                ) {
                                                    MyTextView(
                                                        configurations = MyTextViewConfigurations(
                                                            text = stringResource(id = R.string.duplicates_scene_duplicates_title),
                                                            style = MaterialTheme.typography.bodyLarge,
                                                            fontWeight = FontWeight.SemiBold,
                                                            color = MaterialTheme.colorScheme.onPrimaryContainer
                                                        ),
                                                        modifier = Modifier
                                                            .clip(RoundedCornerShape(medium))
                                                            .padding(horizontal = small, vertical = medium),
                                                    )
                                                    // The master checkbox reflects `isAllSelected` and
                                                    // passes the new checked value to `selectAll`. The
                                                    // per-duplicate checkboxes differ: they pass only an
                                                    // id.
                                                    Checkbox(
                                                        checked = output.isAllSelected.value,
                                                        onCheckedChange = { output.selectAll(it) }
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    else -> item {
                                        Box(
                                            modifier = Modifier.fillMaxWidth(),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            Text(
                                                modifier = Modifier.padding(vertical = smaller),
                                                text = stringResource(id = R.string.duplicates_scene_not_found_title),
                                                style = MaterialTheme.typography.labelLarge,
                                            )
                                        }
                                    }
                                }
                                output.duplicates.forEach { original, duplicates ->
                                    item("${original.messageId}${original.fileName}") {
                                        // Each entry of `output.duplicates` becomes one row keyed
                                        // by the original's message id joined directly with its
                                        // file name, so id 12 and "a.jpg" give "12a.jpg". Compose
                                        // requires these keys to be unique within the list, and
                                        // two originals producing the same string fail at runtime.
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalArrangement = Arrangement.spacedBy(medium),
                                            verticalAlignment = Alignment.Top
                                        ) {
                                            // `remember` has no keys, so the viewer output is
                                            // built once when the item first composes and is
                                            // reused afterwards. It is not rebuilt if `original`
                                            // changes while the item key stays the same.
                                            val originalViewerOutput = remember {
                                                model.transform(MediaContentViewerInput(original))
                                            }
                                            MediaContentViewer(
                                                modifier = Modifier.size(100.dp),
                                                output = originalViewerOutput
                                            )
                                            // Duplicates of this original scroll horizontally,
                                            // each keyed by its message id, which therefore must
                                            // be unique within one row.
                                            LazyRow(
                                                content = {
                                                    items(
                                                        items = duplicates,
                                                        key = {
                                                            it.messageId
                                                        }
                                                    ) { mediaContents ->
                                                        val viewerOutput = remember {
                                                            // Like the original's viewer, each duplicate gets
                                                            // one remembered output that lasts as long as its
                                                            // item stays composed.
                                                            model.transform(MediaContentViewerInput(mediaContents))
                                                        }
                                                        Box(
                                                            modifier = Modifier.size(100.dp),
                                                            contentAlignment = Alignment.TopStart
                                                        ) {
                                                            MediaContentViewer(
                                                                modifier = Modifier.size(100.dp),
                                                                output = viewerOutput
                                                            )
                                                            // The checkbox overlays the thumbnail's top-right
                                                            // corner. Its state reads `input.selected`, with a
                                                            // missing id treated as unchecked, and a tap passes
                                                            // only the message id to `output.select`, not the
                                                            // new checked value.
                                                            Checkbox(
                                                                modifier = Modifier.align(Alignment.TopEnd),
                                                                checked = input.selected[mediaContents.messageId] ?: false,
                                                                onCheckedChange = { output.select(mediaContents.messageId) }
                                                            )
                                                        }
                                                    }
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
