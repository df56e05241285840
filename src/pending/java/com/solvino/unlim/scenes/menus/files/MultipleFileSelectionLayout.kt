package com.solvino.unlim.scenes.menus.files

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.text.MyTextFieldConfigurations
import com.solvino.unlim.uikit.view.text.MyTextField
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.utils.declineTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.DriveFileMove
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.solvino.unlim.uikit.view.diaolog.MyAlertDialog
import com.solvino.unlim.uikit.view.menu.VerticalMenuItem
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.North
import androidx.compose.material.icons.rounded.SortByAlpha
import androidx.compose.material.icons.rounded.Sort
import androidx.compose.material.icons.rounded.South
import androidx.compose.material.icons.rounded.Straighten
import androidx.compose.material3.Icon
import com.solvino.unlim.core.repository.folder.SortBy
import com.solvino.unlim.core.repository.folder.SortType
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.view.diaolog.MyDropDownMenu
import com.solvino.unlim.uikit.view.diaolog.MyDropDownMenuItem
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import com.solvino.unlim.uikit.view.diaolog.MyDialog
import androidx.compose.material.icons.rounded.FileUpload
import com.solvino.unlim.uikit.theme.smallest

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
            text = stringResource(R.string.files_scene_move_dialog_subtitle),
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
