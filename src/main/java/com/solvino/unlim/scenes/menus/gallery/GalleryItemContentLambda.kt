package com.solvino.unlim.scenes.menus.gallery

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneInput
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneOutput
import com.solvino.unlim.scenes.menus.gallery.item.GalleryItemLayout
import com.solvino.unlim.scenes.menus.gallery.item.GalleryItemViewModel
import com.solvino.unlim.scenes.menus.gallery.item.io.GalleryItemInput

/**
 * Draws one gallery cell; index must lie within items, or items[index] throws.
 */
internal class GalleryItemContentLambda(
    private val items: List<MediaContent>,
    private val input: GallerySceneInput,
    private val itemSize: MutableState<Dp>,
    private val viewModel: GalleryItemViewModel,
    private val output: GallerySceneOutput
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val content = items[index]
        // Keyed on the content, so the input keeps the size read on first composition, and later
        // itemSize changes do not rebuild it; a changed caption (favorite) rebuilds it.
        val inputItem = remember(content) {
            GalleryItemInput(
                content,
                contentSize = itemSize.value
            )
        }
        // Rebuilt only when the content changes, which keeps it matched to the remembered inputItem.
        val outputItem = remember(content) {
            viewModel.transform(inputItem)
        }
        // The live itemSize is passed here while inputItem keeps its first size; selection state
        // is read fresh on every recomposition.
        GalleryItemLayout(
            itemSize.value,
            inputItem,
            outputItem,
            input.isSelectionEnabled.value,
            input.selectedMediaContent.contains(content),
            SelectItemAction(output, content),
            ChangeSelectionModeAction(output, content),
            OpenViewerAction(content, output)
        )
    }

}
