/*
 * Builds the search screen in Jetpack Compose from a SearchSceneInput, which holds what the user
 * has chosen, and a SearchSceneOutput, which holds the results and receives actions. The
 * SearchSceneContent class draws the top bar: a back button, a query field whose Done action saves
 * the text as a preset, a row of preset chips, and a selection summary. The top-level
 * SearchSceneContent composable fills the screen with either suggestions or a grouped result grid,
 * depending on output.state. It also adds a fast scroller and a bottom selection bar. Taps, long
 * presses and chip actions are passed to the output through small action factories.
 */
package com.solvino.unlim.scenes.menus.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvino.unlim.R
import com.solvino.unlim.scenes.main.MainActivity
import com.solvino.unlim.scenes.menus.gallery.item.GalleryItemLayout
import com.solvino.unlim.scenes.menus.gallery.item.GalleryItemViewModel
import com.solvino.unlim.scenes.menus.gallery.item.io.GalleryItemInput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneInput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneState
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.chips.MyChipItem
import com.solvino.unlim.uikit.view.chips.MyChipPresets
import com.solvino.unlim.uikit.view.scroller.FastScroller
import com.solvino.unlim.uikit.view.text.MyTextField
import com.solvino.unlim.uikit.view.text.MyTextFieldConfigurations
import com.solvino.unlim.uikit.view.text.MyTextFieldType
import com.solvino.unlim.utils.header
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the keyboard controller, focus manager and shared query state, so that the back button and
 * the Done action can act on them from inside Content.
 */
@Suppress( "unused")
internal class SearchSceneContent(
    private val input: SearchSceneInput,
    private val output: SearchSceneOutput,
    private val keyboardController: SoftwareKeyboardController?,
    private val query: MutableState<TextFieldValue>,
    private val focusManager: FocusManager,
) {

    /**
     * Stacks three parts on the surface colour: the back button and query field, the preset chips,
     * and the fading selection summary.
     */
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 25.dp)
                    .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
            ) {
                // Focus is cleared before the back press is dispatched, so the query field stops
                // holding focus as the screen is left.
                IconButton(
                    onClick = {
                        focusManager.clearFocus()
                        MainActivity.onBackPressedDispatcher.onBackPressed()
                    }) {
                    `ComposableSingletons$SearchSceneKt`.lambda_1()
                }

                // The field reads and writes the shared query state, so text typed here is the
                // same text that Done saves and then clears.
                MyTextField(
                    configurations = MyTextFieldConfigurations(
                        text = query,
                        placeHolder = stringResource(R.string.search_scene_query_placeholder),
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Done
                        ),
                        type = MyTextFieldType.Regular,
                        keyboardActions = KeyboardActions(
                            onDone = {
                                output.addQueryPreset(query.value.text)
                                CoroutineScope(Dispatchers.Main).launch {
                                    clearSearchQuery(query, keyboardController)
                                }
                            }
                        ),
                        isFocused = input.isSearchFieldFocused
                    )
                )
            }
            // A fixed 40dp-high strip that scrolls sideways, with the chips spaced by medium and
            // inset by large at both ends.
            LazyRow(
                contentPadding = PaddingValues(horizontal = large),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = medium)
                    .height(40.dp),
                horizontalArrangement = Arrangement.spacedBy(medium)
            ) {
                // Read inside the row's content, so a new presets list rebuilds the chips on the
                // next layout of this row.
                val presets = input.presets

                // Every chip is drawn as selected. Tap and close are built per preset by
                // RemovePresetFirst and RemovePresetSecond, both given the same input.
                items(presets) { preset ->
                    MyChipPresets(
                        item = MyChipItem(
                            id = preset.key,
                            title = preset.title,
                            isSelected = true,
                            icon = preset.icon
                        ),
                        onClicked = RemovePresetFirst(input, preset),
                        onClose = RemovePresetSecond(input, preset)
                    )
                }
            }
            // Shown only while selection mode is on. It fades in and out rather than popping in.
            AnimatedVisibility(
                visible = input.isSelectionEnabled.value,
                modifier = Modifier
                    .padding(horizontal = large)
                    .padding(bottom = large),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // SelectionInformationVisibleContent builds a function from input and output. The
                // function is then called with this AnimatedVisibilityScope as its argument.
                SelectionInformationVisibleContent(input, output)(this)
            }
        }
    }
}

/**
 * Draws the result area under the search bar. The content depends on output.state, and the
 * selection action bar is laid over the bottom centre whenever selection mode is on.
 */
@Composable
fun SearchSceneContent(
    output: SearchSceneOutput,
    input: SearchSceneInput,
    state: LazyGridState,
    itemSize: MutableState<Dp>,
    paddingValues: PaddingValues
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
        content = {
            when (output.state.value) {
                SearchSceneState.Suggestions -> {
                    SearchOptimizerSuggestionLayout(input, output)
                }
                // While selection is off, a tap opens the item in the gallery viewer and a long
                // press turns selection on with this item.
                SearchSceneState.Result -> {
                    // GridCells.Adaptive fits as many columns as have at least itemSize.value of
                    // width and stretches them to fill the row. For example, about 330dp of usable
                    // width with a 100dp item size gives 3 columns. The first row starts 170dp
                    // down, and the last row ends 100dp above the bottom.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(itemSize.value),
                        state = state, contentPadding = PaddingValues(
                            start = small,
                            top = 170.dp,
                            end = small,
                            bottom = 100.dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(smallest),
                        horizontalArrangement = Arrangement.spacedBy(smallest)
                    ) {
                        // Each group adds a header, placed by the header helper, followed by its
                        // own cells. The groups appear in the order of output.galleryItems.
                        output.galleryItems.forEach { galleryItem ->
                            header {
                                SearchGridHeader(galleryItem, input, output)
                            }
                            // The key joins messageId and time with "--", for example 42 and 1700
                            // give "42--1700". Lazy grids need keys to be unique across every
                            // group. The contentType lets a cell be reused only by an item of the
                            // same mediaType.
                            items(
                                count = galleryItem.items.size,
                                key = { index -> "${galleryItem.items[index].messageId}--${galleryItem.items[index].time}" },
                                contentType = { index -> galleryItem.items[index].mediaType }) { index ->
                                val mediaContent = galleryItem.items[index]
                                // hiltViewModel without a key gives the same instance for the same
                                // ViewModelStoreOwner, so cells here share one
                                // GalleryItemViewModel resolved from the enclosing owner.
                                val galleryItemViewModel = hiltViewModel<GalleryItemViewModel>()
                                // Because remember has no keys, the input captures mediaContent
                                // and itemSize.value only on the first composition at this key. A
                                // later change to itemSize is not seen here, although
                                // GalleryItemLayout still gets the new width.
                                val galleryItemInput = remember {
                                    GalleryItemInput(
                                        content = mediaContent,
                                        contentSize = itemSize.value
                                    )
                                }
                                // The output is built once per key from the remembered input and
                                // is kept across recompositions of that cell.
                                val galleryItemOutput = remember { galleryItemViewModel.transform(galleryItemInput) }
                                // isSelected is worked out on every recomposition by looking the
                                // item up in selectedMediaContent, so selection changes show
                                // without rebuilding the remembered input.
                                GalleryItemLayout(
                                    width = itemSize.value,
                                    input = galleryItemInput,
                                    output = galleryItemOutput,
                                    selectionMode = input.isSelectionEnabled.value,
                                    isSelected = input.selectedMediaContent.contains(mediaContent),
                                    onClicked = OpenGalleryViewerAction(mediaContent, output),
                                    changeSelectionState = ChangeSelectionModeAction(output, mediaContent),
                                    onSelected = SelectItemAction(output, mediaContent)
                                )
                            }
                        }
                    }
                    // The fast scroller appears only when there is at least one group. It shares
                    // the grid's state, so dragging it scrolls the grid. It sits at the right
                    // edge, 120dp in from the top and the bottom.
                    if (output.galleryItems.isNotEmpty())
                        FastScroller(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(
                                    vertical = 120.dp
                                ),
                            state = state,
                            models = output.fastScrollItem
                        )
                }
            }
            AnimatedVisibility(
                visible = input.isSelectionEnabled.value,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn(),
                exit = fadeOut(),
                content = {
                    SelectionActionLayoutContent(input, output)
                },
            )
        },
    )
}
