/*
 * Builds the entries of the toolbar's overflow menu. Each entry first clears moreDelegate to close
 * the menu, then sets its own dialog flag to true so the caller can show that dialog. Creating a
 * folder is always offered. Renaming and deleting appear only when foldersTree holds more than one
 * folder. All four flags belong to the caller; this class only writes them through the set
 * helpers.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CreateNewFolder
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.FolderDelete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.solvino.unlim.R
import com.solvino.unlim.uikit.view.diaolog.MyDropDownMenuItem

/**
 * Each delegate is a visibility flag that the caller observes; output is read only for the depth
 * of the folder path.
 */
internal class ToolbarDropDownMenuContent(
    private val output: FileSceneOutput,
    private val moreDelegate: MutableState<Boolean>,
    private val createFolderDelegate: MutableState<Boolean>,
    private val renameFolderDelegate: MutableState<Boolean>,
    private val deleteFolderDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The menu is closed before the dialog flag is raised, so the two are not open together.
        MyDropDownMenuItem(
            text = stringResource(R.string.files_scene_create_new_folder_menu_title),
            icon = Icons.Rounded.CreateNewFolder,
            onClick = {
                setMenuOpen(
                    moreDelegate,
                    false
                )
                setCreateFolderDialog(
                    createFolderDelegate,
                    true
                )
            }
        )
        // Rename and delete are only offered below the root folder
        if (output.foldersTree.size > 1)
            // Example: a foldersTree of size 1 hides this entry, and a size of 2 shows it; the if
            // has no braces, so it covers only this call.
            MyDropDownMenuItem(
                text = stringResource(R.string.files_scene_rename_folder_menu_title),
                icon = Icons.Rounded.Edit,
                onClick = {
                    setMenuOpen(
                        moreDelegate,
                        false
                    )
                    setRenameFolderDialog(
                        renameFolderDelegate,
                        true
                    )
                }
            )


        if (output.foldersTree.size > 1)
            // This uses the same depth check as rename, so both entries appear or hide together.
            MyDropDownMenuItem(
                text = stringResource(R.string.files_scene_delete_folder_menu_title),
                icon = Icons.Rounded.FolderDelete,
                onClick = {
                    setMenuOpen(
                        moreDelegate,
                        false
                    )
                    setDeleteFolderDialog(
                        deleteFolderDelegate,
                        true
                    )
                }
            )
    }

}
