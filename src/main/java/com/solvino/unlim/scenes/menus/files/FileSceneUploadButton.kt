/*
 * Shows the floating upload button. When pressed, it opens the system file picker through the
 * launcher it was given, and that launcher's result is a list of URIs.
 */
package com.solvino.unlim.scenes.menus.files

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DriveFolderUpload
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solvino.unlim.R
import com.solvino.unlim.uikit.view.buttons.MyExtendedFloatingActionButton

class FileSceneUploadButton(
    private val input: FileSceneInput,
    private val filePicker: ManagedActivityResultLauncher<Array<String>, List<Uri>>
) {

    @Composable
    operator fun invoke() {
        // The button is hidden while selecting or while files are being moved, so an upload cannot
        // start in either mode.
        if (!input.isSelectionEnabled.value && input.movingFiles.isEmpty()) {
            MyExtendedFloatingActionButton(
                icon = Icons.Rounded.DriveFolderUpload,
                text = stringResource(id = R.string.files_scene_upload_files_title)
            ) {
                filePicker.launch(arrayOf("*/*"))
            }
        }
    }
}
