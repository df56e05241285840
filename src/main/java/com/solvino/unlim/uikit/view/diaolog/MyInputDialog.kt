/*
 * Shows a modal dialog that asks for one line of text, built on MyDialog with a title, a text
 * field and a row of cancel and confirm buttons. The typed text lives in a remembered
 * TextFieldValue state that MyTextField edits and the confirm button reads when clicked.
 * Cancelling and dismissing both call onDismiss, and confirming hands the current text to
 * onConfirm. Nothing here hides the dialog, so closing it or showing loading is left to the
 * caller.
 */
package com.solvino.unlim.uikit.view.diaolog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.text.MyTextFieldConfigurations
import com.solvino.unlim.uikit.view.text.MyTextField
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

/**
 * onConfirm receives the text exactly as typed, which may be empty because nothing here checks it.
 */
@Composable
fun MyInputDialog(
    conf: MyInputDialogConfiguration,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // The text state is remembered inside the content lambda, so it starts empty each time the
    // dialog enters composition and is lost when it leaves. The same onDismiss serves both outside
    // dismissal and the cancel button.
    MyDialog(
        content = {
            val state = remember { mutableStateOf(TextFieldValue("")) }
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
                        text = conf.title,
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.W400
                    )
                )
                // A null fieldPlaceHolder becomes an empty placeholder. ImeAction.Done only sets
                // the keyboard's action key, so confirming goes through the button below.
                MyTextField(
                    configurations = MyTextFieldConfigurations(
                        text = state,
                        placeHolder = conf.fieldPlaceHolder ?: "",
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        isSingleLine = true
                    )
                )
                // Both buttons take weight 1f, so they split the row width equally, with cancel on
                // the left and confirm on the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    MyButton(
                        configurations = MyButtonConfigurations(
                            text = conf.cancelButtonText,
                            onClick = onDismiss,
                            type = MyButtonType.Text,
                        ),
                        modifier = Modifier.weight(1f)
                    )
                    // The state is read when the button is clicked, not when it is composed, so
                    // the latest typed text is sent. isLoading reaches only this button.
                    MyButton(
                        configurations = MyButtonConfigurations(
                            text = conf.confirmButtonText,
                            type = MyButtonType.Filled,
                            onClick = { onConfirm.invoke(state.value.text) },
                            isLoading = conf.isLoading
                        ),
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        },
        onDismiss = onDismiss
    )
}
