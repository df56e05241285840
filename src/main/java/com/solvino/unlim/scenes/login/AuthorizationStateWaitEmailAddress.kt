/*
 * Shows the email-address login step inside LoginSceneContainer: a text field bound to
 * input.emailAddress, the error text, and a filled submit button. The buttons only dispatch
 * LoginActions through output.action: back sends LogOut and submit sends SubmitEmail.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.solvino.unlim.R
import com.solvino.unlim.scenes.login.io.LoginActions
import com.solvino.unlim.scenes.login.io.LoginSceneInput
import com.solvino.unlim.scenes.login.io.LoginSceneOutput
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.text.MyTextField
import com.solvino.unlim.uikit.view.text.MyTextFieldConfigurations

/**
 * Email address step: the address and Continue.
 */
@Composable
fun AuthorizationStateWaitEmailAddress(input: LoginSceneInput, output: LoginSceneOutput) {
    // Back logs the user out instead of returning to an earlier login step.
    LoginSceneContainer(
        title = stringResource(R.string.login_email_add_scene_title),
        subtitle = stringResource(R.string.login_email_add_scene_subtitle),
        showBack = true,
        onBack = { output.action(LoginActions.LogOut) }
    ) {
        // An email keyboard with no auto-capitalization, so the address stays exactly as typed.
        MyTextField(
            MyTextFieldConfigurations(
                text = input.emailAddress,
                placeHolder = stringResource(R.string.login_email_add_scene_placeholder),
                isSingleLine = true,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = KeyboardType.Email
                )
            )
        )
        // Errors appear between the field and the button.
        LoginErrorText(output)
        // The button shows its loading state while output.loading.value is true.
        MyButton(
            MyButtonConfigurations(
                text = stringResource(R.string.login_email_add_scene_submit_title),
                type = MyButtonType.Filled,
                isLoading = output.loading.value,
                onClick = { output.action(LoginActions.SubmitEmail) }
            )
        )
    }
}
