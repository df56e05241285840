package com.solvino.unlim.scenes.menus.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvino.unlim.scenes.menus.gallery.item.GalleryItemLayout
import com.solvino.unlim.scenes.menus.gallery.item.GalleryItemViewModel
import com.solvino.unlim.scenes.menus.gallery.item.io.GalleryItemInput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneInput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneState
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.scroller.FastScroller
import com.solvino.unlim.utils.header

/**
 * The grid's 170.dp top and 100.dp bottom content padding, and the scroller's 120.dp vertical
 * padding, are fixed values here. The paddingValues parameter is not used for them.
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
                    // In the Suggestions state no grid is composed, but the selection bar below
                    // can still appear over the suggestions.
                    SearchOptimizerSuggestionLayout(input, output)
                }
                // While selection is off, both tap and long press toggle currentMediaContent. A
                // press opens this item when nothing is open, and any press clears it when
                // something is.
                SearchSceneState.Result -> {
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
                        // Each group adds a header and then its items, so the grid shows groups in
                        // the order of galleryItems.
                        output.galleryItems.forEach { galleryItem ->
                            header {
                                GalleryItemHeader(galleryItem, input, output)
                            }
                            // Each key joins messageId and time with "--", so two entries with the
                            // same messageId but a different time stay distinct. Compose requires
                            // keys to be unique across the whole grid, not just within one group,
                            // so a repeated messageId/time pair anywhere in galleryItems would
                            // fail.
                            items(
                                count = galleryItem.items.size,
                                key = { index -> "${galleryItem.items[index].messageId}--${galleryItem.items[index].time}" },
                                contentType = { index -> galleryItem.items[index].mediaType }) { index ->
                                val mediaContent = galleryItem.items[index]
                                // With no key argument, hiltViewModel resolves against the nearest
                                // ViewModelStoreOwner. Every cell in this grid therefore gets the
                                // same GalleryItemViewModel instance.
                                val galleryItemViewModel = hiltViewModel<GalleryItemViewModel>()
                                // Because remember has no keys, the input captures mediaContent
                                // and itemSize.value only on the first composition at this key. A
                                // later change to itemSize is not seen here, although
                                // GalleryItemLayout still gets the new singleItemSize.
                                val galleryItemInput = remember {
                                    GalleryItemInput(
                                        mediaContent = mediaContent,
                                        itemSize = itemSize.value,
                                        roundedCorners = null
                                    )
                                }
                                // The output is built once per item from the remembered input, so
                                // transform is not called again on each recomposition.
                                val galleryItemOutput = remember { galleryItemViewModel.transform(galleryItemInput) }
                                GalleryItemLayout(
                                    singleItemSize = itemSize.value,
                                    input = galleryItemInput,
                                    output = galleryItemOutput,
                                    isSelectionEnable = input.isSelectionEnabled.value,
                                    isSelected = input.selectedMediaContent.contains(mediaContent),
                                    action = {
                                        if (output.currentMediaContent.value == null)
                                            output.currentMediaContent.value = mediaContent
                                        else
                                            output.currentMediaContent.value = null
                                    },
                                    longPressAction = {
                                        if (output.currentMediaContent.value == null)
                                            output.currentMediaContent.value = mediaContent
                                        else
                                            output.currentMediaContent.value = null
                                    },
                                    selectAction = {
                                        output.selectMediaContent(mediaContent)
                                    }
                                )
                            }
                        }
                    }
                    // The scroller is only drawn when there is at least one group, so an empty
                    // result shows no scroll handle.
                    if (output.galleryItems.isNotEmpty())
                        FastScroller(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(
                                    vertical = 120.dp
                                ),
                            state = state,
                            item = output.fastScrollItem
                        )
                }
            }
            AnimatedVisibility(
                visible = input.isSelectionEnabled.value,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn(),
                exit = fadeOut(),
                content = {
                    SearchSelectionBar(input, output)
                },
            )
        },
    )
}
