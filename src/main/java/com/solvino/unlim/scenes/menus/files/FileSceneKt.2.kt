package com.solvino.unlim.scenes.menus.files

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.text.MyTextField
import com.solvino.unlim.uikit.view.text.MyTextFieldConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

// Dialog for renaming the current folder: title, name field, and cancel and save buttons.

@Composable
fun RenameFolderDialog(
    output: FileSceneOutput,
    onDismiss: () -> Unit
) {
    // The dialog always acts on the deepest folder in the tree, and last() throws if foldersTree
    // is empty, so it must only be shown inside a folder.
    val currentFolder = output.foldersTree.last()
    // The field starts with the current title. The state is remembered only for the first
    // composition, so a later title change does not reset what the user typed.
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
        // The placeholder and button strings are reused from the create-folder dialog.
        MyTextField(
            configurations = MyTextFieldConfigurations(
                value = folderName,
                placeholder = stringResource(R.string.files_scene_create_new_folder_dialog_placeholder)
            )
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight 1f, so they split the row width equally.
            MyButton(
                configurations = MyButtonConfigurations(
                    title = stringResource(R.string.files_scene_create_new_folder_dialog_cancel_title),
                    type = MyButtonType.Text,
                    onClick = onDismiss
                ),
                modifier = Modifier.weight(1f)
            )
            MyButton(
                configurations = MyButtonConfigurations(
                    title = stringResource(R.string.files_scene_create_new_folder_dialog_save_title),
                    type = MyButtonType.Filled,
                    isLoading = output.dialogLoading.value,
                    onClick = onClick@{
                        val newName = folderName.value.text
                        // Empty names are ignored, and so is an unchanged name, so no rename
                        // request is sent when nothing would change. A press with nothing to do
                        // leaves the dialog open. Whitespace is not trimmed, so a name made only
                        // of spaces passes this check.
                        if (newName.isEmpty() || newName == currentFolder.title) return@onClick
                        // The dialog is closed only through onDismiss handed to renameFolder, not
                        // right here, so it stays open while dialogLoading shows progress.
                        output.renameFolder(newName, onDismiss)
                    }
                ),
                modifier = Modifier.weight(1f)
            )
        }
    }
}
