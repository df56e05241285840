/*
 * Builds the Compose screen for browsing folders and files. FileScene routes the system back
 * button through three states read from input and output: files being moved, selection mode and
 * the depth of output.foldersTree. It also sends files picked with the system document picker to
 * output.uploadFiles, and hosts the upload button and the content inside the app theme. FolderItem
 * draws one folder row with an icon, the folder title and an item count. RenameFolderDialog edits
 * the title of the deepest folder in the tree and hands the new name, along with its own dismiss
 * callback, to output.renameFolder.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FolderOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.core.repository.folder.Folder
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.utils.declineTo
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.TextFieldValue
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.text.MyTextField
import com.solvino.unlim.uikit.view.text.MyTextFieldConfigurations

@Composable
fun FileScene(
    input: FileSceneInput,
    output: FileSceneOutput
) {

    // The launcher is remembered across recompositions. The upload button gets it to open the
    // picker, and the list of chosen document URIs goes straight to output.uploadFiles. That list
    // is empty when the user cancels the picker.
    val uploadFilesLauncher =
        rememberLauncherForActivityResult(
            contract =
            ActivityResultContracts.OpenMultipleDocuments(),
            onResult = { output.uploadFiles(it) }
        )



    // Back first cancels a file move, then leaves selection mode, then goes up one folder
    val handleBack: () -> Unit = {
        when {
            // The when runs only the first matching branch. With files being moved and selection
            // on, one press cancels only the move, and a second press leaves selection mode.
            input.movingFiles.isNotEmpty() -> output.enableFileMove.invoke(false)

            input.isSelectionEnabled.value -> output.changeSelectionMode.invoke(null)

            // A tree of size 1 is the root folder, so there is nothing to go up to and this branch
            // is skipped.
            output.foldersTree.size > 1 -> output.goBack.invoke()
        }
    }

    // This must test the same three conditions as handleBack. When all are false, the handler is
    // disabled, so the press reaches the next back handler in the activity instead of doing
    // nothing here.
    val shouldShowInternalBackHandler =
        input.movingFiles.isNotEmpty() || input.isSelectionEnabled.value || output.foldersTree.size > 1

    BackHandler(
        enabled = shouldShowInternalBackHandler,
        onBack = handleBack
    )

    UnlimCloudTheme {

        // FileSceneUploadButton and FileSceneContent return composable lambdas, which are invoked
        // on the spot. The content lambda receives the Scaffold's padding values.
        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            floatingActionButton = {
                FileSceneUploadButton(
                    input = input,
                    filePicker = uploadFilesLauncher
                )()
            },
            content = {
                FileSceneContent(
                    input = input,
                    output = output
                )(it)

            }
        )
    }
}

@Composable
internal fun FolderItem(
    folder: Folder,
    isDisabled: Boolean,
    onclick: () -> Unit,
) {
    // Because clickable comes before height, alpha and padding, the whole 53 dp row is the touch
    // target. A disabled row ignores taps and is drawn at 70% opacity.
    Row(modifier = Modifier.fillMaxWidth()
        .clickable(enabled = !isDisabled, onClick = onclick).height(53.dp)
        .alpha(if (isDisabled) 0.7f else 1.0f)
        .padding(vertical = smallest),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.size(large))

        // The folder title doubles as the icon's accessibility description.
        Icon(
            imageVector = Icons.Rounded.FolderOpen,
            contentDescription = folder.title,
            modifier = Modifier.size(45.dp).padding(small),
            tint = MaterialTheme.colorScheme.primary.secondary()
        )

        Spacer(modifier = Modifier.size(large))

        Column(modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {

            MyTextView(configurations = MyTextViewConfigurations(text = folder.title,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.W500))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label is the count, a space, and then the items_declined string passed
                // through declineTo with the count converted by toInt.
                MyTextView(configurations = MyTextViewConfigurations(text = folder.itemsCount.toString() + " " +
                        stringResource(id = R.string.items_declined).declineTo(
                            folder.itemsCount.toInt()
                        ),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onBackground.secondary(),
                    fontWeight = FontWeight.W400))

            }
        }
    }
}

// Dialog for renaming the current folder: title, name field, and cancel and save buttons.

@Composable
fun RenameFolderDialog(
    output: FileSceneOutput,
    onDismiss: () -> Unit
) {
    // Needs a non-empty foldersTree, because last() throws on an empty list. The last entry is the
    // folder currently being shown.
    val currentFolder = output.foldersTree.last()
    // The field is seeded once with the current title. Because remember has no key, recompositions
    // keep the user's edits instead of resetting them.
    val folderName = remember { mutableStateOf(TextFieldValue(currentFolder.title)) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(large)
            .clip(RoundedCornerShape(large))
            .background(MaterialTheme.colorScheme.background)
            .padding(large),
        verticalArrangement = Arrangement.spacedBy(large),
        horizontalAlignment = Alignment.Start
    ) {
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(R.string.files_scene_rename_folder_dialog_title),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.W400,
            )
        )
        MyTextField(
            configurations = MyTextFieldConfigurations(
                text = folderName,
                placeHolder = stringResource(R.string.files_scene_create_new_folder_dialog_placeholder)
            )
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons have weight 1f, so they split the row width equally.
            MyButton(
                configurations = MyButtonConfigurations(
                    text = stringResource(R.string.files_scene_create_new_folder_dialog_cancel_title),
                    type = MyButtonType.Text,
                    onClick = onDismiss
                ),
                modifier = Modifier.weight(1f)
            )
            MyButton(
                configurations = MyButtonConfigurations(
                    text = stringResource(R.string.files_scene_create_new_folder_dialog_save_title),
                    type = MyButtonType.Filled,
                    isLoading = output.dialogLoading.value,
                    onClick = onClick@{
                        val newName = folderName.value.text
                        // The comparison is exact and nothing is trimmed. With the title "Docs",
                        // an empty field or "Docs" returns without any call and the dialog stays
                        // open, while "docs" or a single space is sent.
                        if (newName.isEmpty() || newName == currentFolder.title) return@onClick
                        // The dialog does not close itself here. It passes onDismiss to
                        // renameFolder, which decides when to call it.
                        output.renameFolder(newName, onDismiss)
                    }
                ),
                modifier = Modifier.weight(1f)
            )
        }
    }
}
