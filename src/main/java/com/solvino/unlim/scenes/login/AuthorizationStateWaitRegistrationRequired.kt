/*
 * Shows the sign-up step: first and last name fields bound to input.firstName and input.lastName,
 * the error text, a filled button that sends LoginActions.SingUp, and the terms of service when
 * there is any text. Back dispatches LogOut, and the title stands alone with no subtitle.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.solvino.unlim.R
import com.solvino.unlim.scenes.login.io.LoginActions
import com.solvino.unlim.scenes.login.io.LoginSceneInput
import com.solvino.unlim.scenes.login.io.LoginSceneOutput
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.text.MyTextField
import com.solvino.unlim.uikit.view.text.MyTextFieldConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Registration of a new account: first and last name, Sign up, and the terms of service the new
 * account accepts.
 */
@Composable
fun AuthorizationStateWaitRegistrationRequired(input: LoginSceneInput, output: LoginSceneOutput) {
    // One KeyboardOptions serves both name fields; Words capitalization starts each word with a
    // capital, so a name of two words gets two capitals.
    val nameKeyboard = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        keyboardType = KeyboardType.Text
    )
    // subtitle is null here, unlike the other login steps, which all pass a string.
    LoginSceneContainer(
        title = stringResource(R.string.login_registration_scene_title),
        subtitle = null,
        showBack = true,
        onBack = { output.action(LoginActions.LogOut) }
    ) {
        MyTextField(
            MyTextFieldConfigurations(
                text = input.firstName,
                placeHolder = stringResource(R.string.firstName),
                isSingleLine = true,
                keyboardOptions = nameKeyboard
            )
        )
        // Only this field passes isFocused = false; the first name field keeps the default.
        MyTextField(
            MyTextFieldConfigurations(
                text = input.lastName,
                placeHolder = stringResource(R.string.lastName),
                isSingleLine = true,
                keyboardOptions = nameKeyboard,
                isFocused = false
            )
        )
        LoginErrorText(output)
        // The button shows its loading state while output.loading.value is true.
        MyButton(
            MyButtonConfigurations(
                text = stringResource(R.string.login_registration_scene_singup_title),
                type = MyButtonType.Filled,
                isLoading = output.loading.value,
                onClick = { output.action(LoginActions.SingUp) }
            )
        )
        // Blank or whitespace-only terms are skipped, so nothing is drawn until
        // output.termsOfService holds some text.
        if (output.termsOfService.value.isNotBlank()) {
            MyTextView(
                MyTextViewConfigurations(
                    text = output.termsOfService.value,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onBackground.secondary()
                )
            )
        }
    }
}
