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

/**
 * Dialog content for naming a new folder; cancel only calls onDismiss and never reaches output.
 */
@Composable
private fun CreateFolderDialog(output: FileSceneOutput, onDismiss: () -> Unit) {
    // The typed name is kept with remember, so it survives recomposition but starts empty each
    // time the dialog enters composition.
    val state = remember {
        mutableStateOf(TextFieldValue(""))
    }
    // Padding comes both before and after the clip: the outer padding insets the rounded card from
    // the screen edges, the inner padding insets the content from the card's edge.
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
                text = stringResource(R.string.files_scene_create_new_folder_dialog_title),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.W400
            )
        )
        MyTextField(
            configurations = MyTextFieldConfigurations(
                state = state,
                placeholder = stringResource(R.string.files_scene_create_new_folder_dialog_placeholder)
            )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight(1.0f), so each gets half the row width whatever their
            // titles.
            MyButton(
                configurations = MyButtonConfigurations(
                    title = stringResource(id = R.string.files_scene_create_new_folder_dialog_cancel_title),
                    buttonType = MyButtonType.Text,
                    onClick = { onDismiss() },
                ),
                modifier = Modifier.weight(1.0f)
            )
            // The save button shows output.dialogLoading, and a click with an empty name does
            // nothing; otherwise createFolder gets onDismiss, so the dialog stays open until that
            // call chooses to close it.
            MyButton(
                configurations = MyButtonConfigurations(
                    title = stringResource(id = R.string.files_scene_create_new_folder_dialog_save_title),
                    buttonType = MyButtonType.Filled,
                    isLoading = output.dialogLoading.value,
                    onClick = {
                        if (state.value.text.isNotEmpty()) output.createFolder(
                            state.value.text,
                            onDismiss
                        )
                    }
                ),
                modifier = Modifier.weight(1.0f)
            )
        }
    }
}

@Composable
private fun EmptyFolder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed 150.dp gap pushes the message down from the top, since the column is
        // top-arranged and has no height of its own.
        Spacer(modifier = Modifier.height(150.dp))
        // The text is full-width so that TextAlign.Center centers it across the screen even though
        // the column aligns children to the start.
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(R.string.files_scene_empty_folder_title),
                style = MaterialTheme.typography.titleMedium,
                color = secondary(MaterialTheme.colorScheme.onBackground),
                alignment = TextAlign.Center,
                fontWeight = FontWeight.W400
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
