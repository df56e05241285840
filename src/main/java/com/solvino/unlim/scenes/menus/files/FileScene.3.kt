package com.solvino.unlim.scenes.menus.files

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.DriveFileMove
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.view.diaolog.MyAlertDialog
import com.solvino.unlim.uikit.view.menu.VerticalMenuItem

/**
 * Opt-in is needed for the experimental Material 3 modal bottom sheet state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultipleFileSelectionLayout(
    input: SuperInput,
    output: SuperOutput,
    columnPadding: PaddingValues,
    navHostController: NavHostController,
) {
    val currentFileContent = output.currentFileContent

    val isMoveAlertDialogVisibleState = remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // remember captures input and currentFileContent only on first composition; later changes to
    // either are not seen by this FileSceneInput.
    val senceInput = remember { FileSceneInput(input, currentFileContent) }
    // Built once so the dialog, the bottom sheet and the action bar all share the same selection
    // and move state; rebuilding it would reset isFileSelected and isMoving on every
    // recomposition.
    val senceOutput = remember {
        FileSceneOutput(
            input = input,
            output = output,
            navHostController = navHostController,
            currentFileContent = currentFileContent,
            isMoveAlertDialogVisibleState = isMoveAlertDialogVisibleState,
            modalBottomSheetState = modalBottomSheetState
        )
    }

    // Dismissing calls enableFileMove(false), which leaves move mode; confirming hands the whole
    // move to moveSelectedFiles.
    if (isMoveAlertDialogVisibleState.value) {
        MyAlertDialog(
            title = stringResource(R.string.files_scene_move_dialog_title),
            subtitle = stringResource(R.string.files_scene_move_dialog_subtitle),
            confirmText = stringResource(R.string.files_scene_move_dialog_confirm_button_title),
            cancelText = stringResource(R.string.files_scene_move_dialog_cancel_button_title),
            onDismiss = { senceOutput.enableFileMove(false) },
            onConfirm = { senceOutput.moveSelectedFiles() }
        )
    }

    // The sheet is only composed while visible, so CreateFileBs must itself show the sheet state
    // that is passed in.
    if (modalBottomSheetState.isVisible) {
        CreateFileBs(
            modalBottomSheetState = modalBottomSheetState,
            navHostController = navHostController,
            type = FileType.FOLDER
        )
    }

    // The action bar stays up while moving even after the selection is cleared, so the move can
    // still be confirmed or cancelled.
    if (senceOutput.isFileSelected.value || senceOutput.isMoving.value) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            SelectionActionLayout(
                input = senceInput,
                output = senceOutput
            )
        }
    }

}

@Composable
fun SelectionActionLayout(
    input: FileSceneInput,
    output: FileSceneOutput,
) {

    // Local to this bar, so the delete confirmation is lost if the bar leaves composition.
    var deleteConfirmation by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topEnd = large,
                    topStart = large,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .background(
                MaterialTheme.colorScheme.surfaceVariant
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        VerticalMenuItem(
            title = stringResource(R.string.files_scene_menu_move_files_title),
            icon = Icons.Rounded.DriveFileMove,
            selected = output.isMoving.value,
            onClick = { output.enableFileMove(true) }
        )

        // The selection is cleared right after downloadMedia is called, so downloadMedia must not
        // rely on reading the list later.
        VerticalMenuItem(
            title = stringResource(R.string.gallery_scene_menu_save_to_device_title),
            icon = Icons.Rounded.Download,
            selected = false,
            onClick = {
                output.downloadMedia(input.selectedMediaContent)
                input.selectedMediaContent.clear()
                input.isSelectionEnabled.value = false
            }
        )

        VerticalMenuItem(
            title = stringResource(R.string.gallery_scene_menu_delete_title),
            icon = Icons.Rounded.Delete,
            selected = output.isDeleting.value,
            onClick = {
                deleteConfirmation = true
            }
        )
    }

    // The flag is reset before deleteSelectedFiles runs, so the dialog closes even if the delete
    // fails.
    if (deleteConfirmation) {
        MyAlertDialog(
            title = stringResource(R.string.files_scene_delete_dialog_title),
            subtitle = stringResource(R.string.files_scene_delete_dialog_subtitle),
            confirmText = stringResource(R.string.files_scene_delete_dialog_confirm_title),
            cancelText = stringResource(R.string.move_to_trash_dialog_cancel_title),
            onDismiss = {
                deleteConfirmation = false
            },
            onConfirm = {
                deleteConfirmation = false
                output.deleteSelectedFiles()
            }
        )
    }
}
