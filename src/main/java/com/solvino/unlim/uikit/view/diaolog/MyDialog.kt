/*
 * Shows caller content in a platform dialog inside UnlimCloudTheme with its default scheme.
 * Outside taps are ignored unless enabled.
 */
package com.solvino.unlim.uikit.view.diaolog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.solvino.unlim.uikit.theme.UnlimCloudTheme

@Composable
fun MyDialog(
    dismissOnClickOutside: Boolean = false,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit
) {
    UnlimCloudTheme {
        // usePlatformDefaultWidth = false lets the content set its own width.
        val properties = DialogProperties(
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
        Dialog(onDismissRequest = { onDismiss.invoke() }, properties = properties, content = content)
    }
}
