/*
 * Builds the Compose UI for a media search screen. A scaffold holds a search bar and a result
 * area. Before a search, a suggestion panel offers favorite and trash shortcuts, people, albums,
 * labels and an optimizer prompt. After items are picked, a selection toolbar and its dialogs take
 * over. Every composable reads one SearchSceneInput and SearchSceneOutput pair. Taps write into
 * input (presets, selected media) or call output actions such as moveToTrash, delete, restoreTrash
 * and cancelAllSelection. The people, album and label sections show only when their output list is
 * non-empty. Navigation goes through Router, and most taps that leave the text field hide the soft
 * keyboard.
 */
package com.solvino.unlim.scenes.menus.search

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Album
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FolderDelete
import androidx.compose.material.icons.rounded.RestoreFromTrash
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvino.unlim.R
import com.solvino.unlim.core.services.content.FAVORITE
import com.solvino.unlim.core.services.content.TRASH
import com.solvino.unlim.router.Router
import com.solvino.unlim.scenes.main.MainActivity
import com.solvino.unlim.scenes.menus.gallery.album.AlbumCoverViewModel
import com.solvino.unlim.scenes.menus.search.io.Presets
import com.solvino.unlim.scenes.menus.search.io.SearchSceneInput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.navigationBarPadding
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.diaolog.MyAlertDialog
import com.solvino.unlim.uikit.view.menu.HorizontalMenu
import com.solvino.unlim.uikit.view.menu.VerticalMenuItem
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

const val SearchSceneKey = "SearchSceneKey"

/**
 * Hosts the search screen. The top bar and the body both use something named SearchSceneContent,
 * but with different parameter lists. The top bar constructs it with input first and then calls
 * Content(). The body call passes output first, together with the grid state, item size and
 * scaffold padding. Keep each argument order matched to its own target when editing either call.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchScene(
    input: SearchSceneInput,
    output: SearchSceneOutput,
) {
    // Query text, item size and grid state are remembered here, above the Scaffold slots, so they
    // outlive recompositions of the top bar and the body separately. The query starts as an empty
    // TextFieldValue, which also tracks cursor and selection.
    val query = remember { mutableStateOf(TextFieldValue("")) }
    // Starts at 100.dp and is passed down as mutable state, so the body can change it and this
    // scene will keep the new value.
    val itemSize = remember { mutableStateOf(100.dp) }
    val lazyGridState = rememberLazyGridState()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    UnlimCloudTheme(Color.Transparent) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { SearchSceneContent(input, output, keyboardController, query, focusManager).Content() },
            content = { paddingValue ->
                SearchSceneContent(output, input, lazyGridState, itemSize, paddingValue)
            },
        )
    }
}

/**
 * Suggestion panel built from one vertically scrolling column. In order, it holds preset
 * shortcuts, people, albums and labels, then always ends with the optimizer info card. The albums,
 * labels and people sections render nothing unless their output list has entries.
 */
@Composable
fun SearchOptimizerSuggestionLayout(
    input: SearchSceneInput,
    output: SearchSceneOutput,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // Each preset pairs a localized title with a key constant. SelectionActionLayout later checks
    // that key: a TRASH preset in input.presets switches its toolbar to restore and delete. The
    // presets are rebuilt on every composition, and stringResource gives the current locale's
    // title.
    val favoritePreset = Presets(
        stringResource(R.string.query_favorite_title), FAVORITE
    )
    val trashPreset = Presets(
        stringResource(R.string.query_trash_title), TRASH
    )

    // The column scrolls vertically while the album and label grids scroll horizontally. Those
    // grids get fixed heights (300.dp and 200.dp) because a lazy layout needs a bounded height
    // inside a vertically scrolling parent.
    Column(
        modifier = Modifier
            .padding(top = 140.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(medium)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(small),
            horizontalArrangement = Arrangement.spacedBy(large),
            verticalAlignment = Alignment.Top
        ) {
            // A tap writes the preset into input.presets instead of navigating, then hides the
            // keyboard. Both buttons share weight 1f, so they split the row width evenly.
            HorizontalMenu(modifier = Modifier.weight(1f),
                icon = Icons.Rounded.Favorite,
                title = stringResource(id = R.string.gallery_scene_favorite_title),
                onClick = {
                    input.presets.add(favoritePreset)
                    keyboardController?.hide()
                })
            HorizontalMenu(modifier = Modifier.weight(1f),
                icon = Icons.Rounded.FolderDelete,
                title = stringResource(id = R.string.gallery_scene_trash_title),
                onClick = {
                    input.presets.add(trashPreset)
                    keyboardController?.hide()
                })
        }
        if (output.faces.isNotEmpty()) {
            PeopleSectionLayout(input, output)
        }

        if (output.albums.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = large),
                verticalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyTextView(
                        configurations = MyTextViewConfigurations(
                            text = stringResource(R.string.gallery_scene_albums_title),
                            style = MaterialTheme.typography.titleMedium,
                        ), modifier = Modifier.padding(horizontal = medium)
                    )
                    MyTextView(configurations = MyTextViewConfigurations(
                        text = stringResource(R.string.search_scene_album_edit_title),
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.primary
                    ), modifier = Modifier
                        .padding(horizontal = medium)
                        .clickable {
                            // Both callbacks are empty lambdas, so this tap only opens the album
                            // picker and does nothing on return.
                            Router.openAlbumPicker(done = {}) {}
                        })
                }

                // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner.
                // Every album item below therefore shares one AlbumCoverViewModel.
                val viewModel = hiltViewModel<AlbumCoverViewModel>()

                // Each item key joins the album's key, time, name and cover messageId into one
                // string. For example, key "a1", time 5, name "Trip" and no cover give
                // "a15Tripnull", because a null messageId prints as "null". If the name or cover
                // changes, the key changes too and the item is rebuilt instead of reused. Keys
                // must stay unique across the list, since a lazy grid rejects duplicate keys.
                // SearchAlbumItem returns a function that is invoked with the grid item scope and
                // the index.
                LazyHorizontalGrid(rows = GridCells.Fixed(2),
                    verticalArrangement = Arrangement.spacedBy(large),
                    horizontalArrangement = Arrangement.spacedBy(large),
                    contentPadding = PaddingValues(horizontal = medium),
                    modifier = Modifier.height(300.dp),
                    content = {
                        items(count = output.albums.size, key = { index ->
                            output.albums[index].run { "$key$time$name${coverMediaContent?.messageId}" }
                        }) { index ->
                            SearchAlbumItem(
                                items = output.albums,
                                viewModel = viewModel,
                                keyboardController = keyboardController,
                                input = input
                            )(this, index)
                        }
                    })
            }
            Spacer(modifier = Modifier.size(large))
        }

        if (output.suggestedLabels.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = large),
                verticalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyTextView(
                        configurations = MyTextViewConfigurations(
                            text = stringResource(R.string.gallery_scene_things_title),
                            style = MaterialTheme.typography.titleMedium
                        ), modifier = Modifier.padding(horizontal = medium)
                    )
                }

                // The label grid has no key lambda, so its items are identified by position. If
                // suggestedLabels is reordered, item state stays with the index, not with the
                // label.
                LazyHorizontalGrid(rows = GridCells.Fixed(2),
                    verticalArrangement = Arrangement.spacedBy(large),
                    horizontalArrangement = Arrangement.spacedBy(large),
                    contentPadding = PaddingValues(horizontal = medium),
                    modifier = Modifier.height(200.dp),
                    content = {
                        items(output.suggestedLabels.size) { index ->
                            SuggestionItemContent(output.suggestedLabels, output)(this, index)
                        }
                    })
            }
            Spacer(modifier = Modifier.size(large))
        }

        // Rendered every time, after whichever sections above had data.
        SearchOptimizerInfoLayout(input.activity)
    }
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun PeopleSectionLayout(
    input: SearchSceneInput,
    output: SearchSceneOutput,
) {
    Column(Modifier.fillMaxWidth()) {
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(R.string.search_scene_people_section_title),
                style = MaterialTheme.typography.titleMedium
            ),
            modifier = Modifier.padding(horizontal = medium)
        )
        // Each face item is built by PeopleItemContent and then invoked with the LazyItemScope and
        // the index. The row has no item keys, so items are tracked by position.
        LazyRow(
            contentPadding = PaddingValues(medium),
            horizontalArrangement = Arrangement.spacedBy(medium)
        ) {
            items(output.faces.size) { index ->
                PeopleItemContent(items = output.faces, output = output)(this, index)
            }
        }
    }
}

/**
 * Bottom toolbar for the current selection. The buttons depend on whether any preset in
 * input.presets has the TRASH key. With a TRASH preset it shows one restore-or-delete entry;
 * without one it shows add-to-album and delete entries. The two dialog flags are local remembered
 * state, so they reset whenever this composable leaves composition.
 */
@Composable
fun SelectionActionLayout(input: SearchSceneInput, output: SearchSceneOutput) {
    val showRestoreAndDeleteMessageDialog = remember { mutableStateOf(false) }
    val showMoveToTrashDialog = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = large, topEnd = large))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(bottom = navigationBarPadding()),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        if (input.presets.any { it.key == TRASH }) {
            // The loading state follows output.deleting.value, so this entry and the delete entry
            // below show progress while a deletion runs. The album entry always passes false.
            VerticalMenuItem(
                loading = output.deleting.value,
                icon = Icons.Rounded.RestoreFromTrash,
                title = stringResource(R.string.gallery_scene_menu_restore_delete_title),
                onClick = {
                    showRestoreAndDeleteMessageDialog.value = true
                }
            )
        } else {
            VerticalMenuItem(
                loading = false,
                icon = Icons.Rounded.Album,
                title = stringResource(R.string.gallery_scene_menu_album_title),
                onClick = {
                    Router.openAlbumPicker(input.selectedMediaContent, {
                        // After the picker reports done, the activity's back dispatcher is fired,
                        // then the selection is cleared. The media list passed to the picker was
                        // read from input.selectedMediaContent before it is cleared here.
                        MainActivity.onBackPressedDispatcher.onBackPressed()
                        output.cancelAllSelection()
                    }) {}
                }
            )
            VerticalMenuItem(
                loading = output.deleting.value,
                icon = Icons.Rounded.Delete,
                title = stringResource(R.string.gallery_scene_menu_delete_title),
                onClick = {
                    showMoveToTrashDialog.value = true
                }
            )
        }
    }

    if (showRestoreAndDeleteMessageDialog.value) {
        // In this dialog the confirm button calls restoreTrash and the optional button calls
        // delete. Each handler first clears the flag, so the dialog leaves the screen before
        // the action starts.
        MyAlertDialog(title = stringResource(id = R.string.dialog_restore_delete_title),
            text = "",
            confirmText = stringResource(id = R.string.dialog_restore_delete_restore_title),
            cancelText = stringResource(id = R.string.move_to_trash_dialog_cancel_title),
            thirdOptionText = stringResource(id = R.string.dialog_restore_delete_delete_title),
            onConfirm = {
                showRestoreAndDeleteMessageDialog.value = false
                output.restoreTrash()
            },
            onDismiss = {
                showRestoreAndDeleteMessageDialog.value = false
            },
            onThirdOptionClicked = {
                showRestoreAndDeleteMessageDialog.value = false
                output.delete()
            })
    }

    if (showMoveToTrashDialog.value) {
        // Here confirm calls moveToTrash and the optional button calls delete. The two dialogs
        // share the same cancel label but wire their buttons to different actions, so keep the
        // labels and handlers paired when editing either one.
        MyAlertDialog(title = stringResource(id = R.string.move_to_trash_dialog_title),
            text = stringResource(id = R.string.move_to_trash_dialog_subtitle),
            confirmText = stringResource(id = R.string.move_to_trash_dialog_confirm_title),
            cancelText = stringResource(id = R.string.move_to_trash_dialog_cancel_title),
            thirdOptionText = stringResource(id = R.string.move_to_trash_dialog_delete_title),
            onConfirm = {
                showMoveToTrashDialog.value = false
                output.moveToTrash()
            },
            onDismiss = {
                showMoveToTrashDialog.value = false
            },
            onThirdOptionClicked = {
                showMoveToTrashDialog.value = false
                output.delete()
            })
    }
}

/**
 * Pill that shows a close icon next to the number of selected items. Tapping it clears the
 * selection through output.cancelAllSelection.
 */
@Composable
fun SelectionInformationLayout(input: SearchSceneInput, output: SearchSceneOutput) {
    // Modifier order sets the hit area. clickable comes after clip, background and padding, so
    // taps and the ripple cover only the inset content, not the padded edge of the pill.
    val modifier = Modifier
        .clip(RoundedCornerShape(30.dp))
        .background(MaterialTheme.colorScheme.surfaceVariant)
        .padding(start = large, end = large, top = medium, bottom = medium)
        .clickable {
            output.cancelAllSelection()
        }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = "",
            tint = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.size(25.dp)
        )
        // Shows the raw count, for example "3" when three media items are selected. It recomposes
        // when the size of input.selectedMediaContent changes, as long as that collection is
        // observable state.
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = input.selectedMediaContent.size.toString(),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W400
            )
        )
    }
}

/**
 * Card that prompts the user to run the search optimizer.
 */
@Composable
fun SearchOptimizerInfoLayout(activity: Activity) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The first padding gives an outer margin. clip and background then draw the rounded card
    // inside that margin, and the last padding insets the text and button within it.
    Column(
        modifier = Modifier
            .padding(medium)
            .fillMaxWidth()
            .clip(RoundedCornerShape(medium))
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = small, vertical = large),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(small)
    ) {
        MyTextView(
            MyTextViewConfigurations(
                text = stringResource(id = R.string.search_optimizer_info_title),
                style = MaterialTheme.typography.titleSmall,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W400
            )
        )
        // The keyboard is hidden before Router opens the optimizer screen, so it does not stay
        // over the next screen. The completion lambda passed to Router is empty.
        MyButton(
            configurations = MyButtonConfigurations(
                text = stringResource(id = R.string.search_optimizer_optimize_button_title),
                type = MyButtonType.Text,
                onClick = {
                    keyboardController?.hide()
                    Router.openSearchOptimizer {}
                }
            )
        )
    }
}
