/*
 * Renders one media row of a lazy list by its index. It builds the row's item input and the output
 * that the item view model derives from it. Its two callbacks are forwarded to the scene output as
 * a select call and a selection-mode change.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.scenes.menus.files.item.FileItemInput
import com.solvino.unlim.scenes.menus.files.item.FileItemLayout
import com.solvino.unlim.scenes.menus.files.item.FileItemViewModel

class FileSceneMediaItem(
    private val items: List<MediaContent>,
    private val input: FileSceneInput,
    private val vm: FileItemViewModel,
    private val output: FileSceneOutput
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val content = items[index]
        // remember has no key here, so the input created on first composition is kept across
        // recompositions of this slot.
        val fileInput = remember { FileItemInput(content) }
        // The output is derived once from that remembered input, so the two stay paired for the
        // slot's life in composition.
        val fileOutput = remember { vm.transform(fileInput) }
        FileItemLayout(
            fileInput,
            fileOutput,
            input.isSelectionEnabled.value,
            input.selectedMediaContent.contains(content),
            { output.onSelect(content) }
        ) { output.changeSelectionMode(content) }
    }
}
