/*
 * Shows the sync settings screen and, on top of it, a folder picker dialog. A remembered flag
 * links them: the settings content receives the flag to open the picker, and dismissing the picker
 * clears it. The picker browses whichever folder input.fileTree holds.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.view.diaolog.MyDialog
import com.solvino.unlim.uikit.view.topBar.TopBar

val syncSettingsDialogTag = "SyncSettingsDialog"

@Composable
fun FolderPicker(
    input: SyncSettingsInput,
    output: SyncSettingsOutput,
    dismiss: () -> Unit,
) {
    // Back goes up one folder until the external storage root is reached.
    BackHandler(
        input.fileTree.value != Environment.getExternalStorageDirectory()
    ) {
        // parentFile is null at the filesystem root, so that case falls back to the external
        // storage root.
        input.fileTree.value =
            input.fileTree.value.parentFile ?: Environment.getExternalStorageDirectory()
    }
    UnlimCloudTheme {
        // The scaffold passes its content padding to the function that FolderPickerContent
        // returns.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopBar(
                    title = stringResource(id = R.string.folder_picker_scene_title),
                    showBack = true,
                    onBackButtonPressed = dismiss
                )
            },
            content = { FolderPickerContent(input, output)(it) }
        )
    }
}

@Composable
fun SyncSettingsDialog(
    input: SyncSettingsInput,
    output: SyncSettingsOutput,
) {
    // Remembered across recompositions and handed to the content as pickFolderDelegate; while it
    // is true, the picker dialog below is shown.
    val pickFolderDialogVisible = remember { mutableStateOf(false) }
    UnlimCloudTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = ComposableSingletonsSyncSettingsDialogKt.topBar,
            content = {
                SyncSettingsDialogContent(
                    output = output,
                    pickFolderDelegate = pickFolderDialogVisible
                )(it)
            }
        )
    }
    // The picker's top-bar back and the dialog's own dismiss both set the flag false, which
    // removes the dialog on the next recomposition.
    if (pickFolderDialogVisible.value)
        MyDialog(
            content = {
                FolderPicker(
                    input = input, output = output, dismiss = { pickFolderDialogVisible.value = false }
                )
            },
            onDismiss = { pickFolderDialogVisible.value = false }
        )
}
