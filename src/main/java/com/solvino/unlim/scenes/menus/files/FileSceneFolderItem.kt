/*
 * Renders one folder row of a lazy list by its index and opens that folder through the scene
 * output.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.solvino.unlim.core.repository.folder.Folder

class FileSceneFolderItem(
    private val items: List<Folder>,
    private val input: FileSceneInput,
    private val output: FileSceneOutput
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val folder = items[index]
        FolderItem(folder, input.isSelectionEnabled.value) {
            // Clicks are ignored while selection mode is on, so a folder is entered only outside
            // selection mode.
            if (!input.isSelectionEnabled.value) {
                output.cd(folder)
            }
        }
    }
}
