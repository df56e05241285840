/*
 * Shows the rename dialog for output. On dismiss it sets renameFolderDelegate back to false, which
 * closes the dialog that the rename menu entry opened.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ToolbarRenameFolderDialogContent(
    private val output: FileSceneOutput,
    private val renameFolderDelegate: MutableState<Boolean>,
    ) {
    @Composable
    operator fun invoke() {
        RenameFolderDialog(
            output = output,
            onDismiss = {
                setRenameFolderDialog(
                    renameFolderDelegate,
                    false
                )
            }
        )

    }

}
