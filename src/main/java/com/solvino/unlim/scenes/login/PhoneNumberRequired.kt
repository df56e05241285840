/*
 * Shows the phone number step. input.phoneNumber is written both by the text field and by the
 * number pad fixed at the bottom. Every text change recomputes a country code with getCountryCode,
 * which is shown before the field when it is not empty. Confirm sends ConfirmPhoneNumber through
 * output.action and shows loading while output.loading is true.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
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
import com.solvino.unlim.utils.getCountryCode

/**
 * Phone number step: the number (typed or entered on the number pad) with the region it belongs
 * to, then Confirm; or the QR code login instead.
 */
@Composable
fun PhoneNumberRequired(input: LoginSceneInput, output: LoginSceneOutput) {
    // Starts empty, which hides the prefix until the effect below computes a code.
    val countryCode = remember { mutableStateOf("") }
    // Gets the state holder, not its value, so it is built once and still reads the current code.
    val countryCodeText = remember { CountryCodeText(countryCode) }

    // Keyed on the text alone, so cursor moves don't rerun it, while each edit from the field or
    // the pad does.
    LaunchedEffect(input.phoneNumber.value.text) {
        countryCode.value = input.phoneNumber.value.text.getCountryCode()
    }

    // The pad gets no maxLength and no digit filter, so every key it sends is appended.
    LoginSceneContainer(
        title = stringResource(R.string.login_phonenumber_scene_title),
        subtitle = stringResource(R.string.login_phonenumber_scene_subtitle),
        bottom = { LoginNumberPad(input.phoneNumber) }
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Animates the prefix in and out as the code turns non-empty or empty.
            AnimatedVisibility(visible = countryCode.value.isNotEmpty()) {
                with(countryCodeText) { invoke() }
            }
            MyTextField(
                MyTextFieldConfigurations(
                    text = input.phoneNumber,
                    placeHolder = stringResource(R.string.login_phonenumber_scene_title),
                    isSingleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    isFocused = false
                )
            )
        }
        LoginErrorText(output)
        MyButton(
            MyButtonConfigurations(
                text = stringResource(R.string.login_phonenumber_alert_confirm_title),
                type = MyButtonType.Filled,
                isLoading = output.loading.value,
                onClick = { output.action(LoginActions.ConfirmPhoneNumber) }
            )
        )
        LoginSceneOptions(
            output = output,
            alternative = LoginActions.RequestQRLogin,
            alternativeTitle = stringResource(R.string.login_scene_request_qr_login_title)
        )
    }
}
