/*
 * Shows a themed Material 3 alert dialog with a title, body text, a cancel button, a confirm
 * button that can show a loading state, and an optional extra button. Everything is composed
 * inside UnlimCloudTheme with the given scheme. The system dismiss request and the cancel button
 * both call onDismiss, so the caller cannot tell them apart.
 */
package com.solvino.unlim.uikit.view.diaolog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Passing a null thirdOptionText hides the extra button. onThirdOptionClicked defaults to a no-op,
 * so it only matters when a label is given.
 */
@Composable
fun MyAlertDialog(
    scheme: ColorScheme? = null,
    confirmLoading: Boolean = false,
    title: String,
    text: String,
    confirmText: String,
    cancelText: String,
    thirdOptionText: String? = null,
    onThirdOptionClicked: () -> Unit = {},
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The theme wraps the whole dialog, so the button and text slots below are built inside it. A
    // null scheme is passed through as is.
    UnlimCloudTheme(scheme = scheme) {
        // onDismissRequest fires on back press or an outside tap. It is not called after confirm,
        // so the caller must close the dialog itself in onConfirm.
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = {
                if (thirdOptionText != null) {
                    // The extra button shares the confirmButton slot and is composed before the
                    // confirm button, so it appears next to it, ahead of it.
                    MyButton(
                        configurations = MyButtonConfigurations(
                            text = thirdOptionText,
                            type = MyButtonType.FilledTonal,
                            onClick = onThirdOptionClicked
                        )
                    )
                }
                MyButton(
                    configurations = MyButtonConfigurations(
                        text = confirmText,
                        type = MyButtonType.Filled,
                        isLoading = confirmLoading,
                        onClick = onConfirm
                    )
                )
            },
            dismissButton = {
                MyButton(
                    configurations = MyButtonConfigurations(
                        text = cancelText,
                        type = MyButtonType.Text,
                        onClick = onDismiss
                    )
                )
            },
            title = {
                MyTextView(
                    MyTextViewConfigurations(
                        title,
                        style = MaterialTheme.typography.titleLarge
                    )
                )
            },
            text = {
                MyTextView(MyTextViewConfigurations(text, style = MaterialTheme.typography.bodyMedium))
            },
        )
    }
}
