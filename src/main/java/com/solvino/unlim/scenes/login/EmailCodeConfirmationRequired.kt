/*
 * Shows the email code step: the subtitle ends with the address from output.codeInfo, a code field
 * and a digits-only number pad both edit input.otpCode up to codeInfo.codeLength, and a text
 * button switches to phone number login through LoginActions.RequestPhoneNumberLogin.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solvino.unlim.R
import com.solvino.unlim.scenes.login.io.LoginActions
import com.solvino.unlim.scenes.login.io.LoginSceneInput
import com.solvino.unlim.scenes.login.io.LoginSceneOutput
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType

/**
 * Email code step: the code sent to the (masked) address, sent as soon as it is complete; or back
 * to the phone number login.
 */
@Composable
fun EmailCodeConfirmationRequired(input: LoginSceneInput, output: LoginSceneOutput) {
    // codeInfo is read once per composition and supplies both the address for the subtitle and the
    // expected code length.
    val codeInfo = output.codeInfo.value
    val title = stringResource(R.string.login_email_code_scene_title)

    // The subtitle joins the localized text and codeInfo.sentTo with one space between them.
    LoginSceneContainer(
        title = title,
        subtitle = "${stringResource(R.string.login_email_code_scene_subtitle)} ${codeInfo.sentTo}",
        showBack = true,
        onBack = { output.action(LoginActions.LogOut) },
        bottom = { LoginNumberPad(input.otpCode, codeInfo.codeLength, digitsOnly = true) }
    ) {
        // The title doubles as the field's description, and confirm dispatches ConfirmEmailCode.
        LoginCodeField(
            code = input.otpCode,
            length = codeInfo.codeLength,
            description = title,
            confirm = { output.action(LoginActions.ConfirmEmailCode) }
        )
        LoginErrorText(output)
        // A text-style button, so the switch to phone login sits below the code as a secondary
        // choice.
        MyButton(
            MyButtonConfigurations(
                text = stringResource(R.string.login_email_code_scene_next_phone_login),
                type = MyButtonType.Text,
                onClick = { output.action(LoginActions.RequestPhoneNumberLogin) }
            )
        )
    }
}
