package com.solvino.unlim.scenes.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solvino.unlim.R
import com.solvino.unlim.scenes.login.io.LoginSceneOutput
import com.solvino.unlim.uikit.view.diaolog.MyAlertDialog

/**
 * Help with logging in: "Get help" sends the login logs through the output and closes the dialog.
 */
@Composable
fun TroubleDialogScene(output: LoginSceneOutput, onDismissRequest: () -> Unit) {
    // Logs are sent before onDismissRequest, so confirming both sends and closes. Cancel only
    // closes.
    MyAlertDialog(
        title = stringResource(R.string.trouble_scene_title),
        text = stringResource(R.string.trouble_scene_subtitle),
        confirmText = stringResource(R.string.login_scene_having_trouble_action_button),
        cancelText = stringResource(R.string.trouble_scene_close),
        onDismiss = onDismissRequest,
        onConfirm = {
            output.sendLogs()
            onDismissRequest()
        }
    )
}
