package com.solvino.unlim.scenes.menus.files

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.solvino.unlim.core.repository.folder.Folder

/**
 * One breadcrumb entry, drawn by FoldersPathItemContent at the folder's place in foldersTree.
 */
@Composable
fun LazyItemScope.FoldersPathItem(output: FileSceneOutput, folder: Folder) {
    with(FoldersPathItemContent(output.foldersTree, output)) {
        // A folder absent from foldersTree yields index -1; duplicates resolve to the first match.
        invoke(output.foldersTree.indexOf(folder))
    }
}
