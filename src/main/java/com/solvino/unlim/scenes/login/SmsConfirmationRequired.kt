/*
 * Shows the code entry step. output.codeInfo chooses the form: either a boxed code field also fed
 * by a capped, digits-only number pad, or a plain number field with its own Confirm button. Both
 * forms write input.otpCode and send ConfirmOtp. output.timeoutIn chooses between the countdown
 * text and the resend button, and back sends LogOut.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.solvino.unlim.R
import com.solvino.unlim.scenes.login.io.LoginActions
import com.solvino.unlim.scenes.login.io.LoginSceneInput
import com.solvino.unlim.scenes.login.io.LoginSceneOutput
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.text.MyTextField
import com.solvino.unlim.uikit.view.text.MyTextFieldConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.SegmentedTextField

/**
 * Code step: where the code was sent, the code in one box per digit (sent as soon as it is
 * complete), the resend timer or the resend button. Codes without a fixed length are typed into a
 * plain field and sent with Confirm.
 */
@Composable
fun SmsConfirmationRequired(input: LoginSceneInput, output: LoginSceneOutput) {
    val codeInfo = output.codeInfo.value
    // Read once and reused as the title, the placeholder and the code field's accessibility
    // description.
    val title = stringResource(R.string.login_sms_scene_title)
    // e.g. codeLength 5 with isFreeInput false gives the boxes; a codeLength of 0, or isFreeInput
    // true, gives the plain field.
    val segmented = !codeInfo.isFreeInput && codeInfo.codeLength > 0

    // Back here sends LogOut through output.action rather than popping the navigation stack.
    LoginSceneContainer(
        title = title,
        subtitle = codeInfo.sentTo,
        showBack = true,
        onBack = { output.action(LoginActions.LogOut) },
        bottom = { if (segmented) LoginNumberPad(input.otpCode, codeInfo.codeLength, digitsOnly = true) }
    ) {
        if (segmented) {
            // The field only filters input; when ConfirmOtp is sent is left to SegmentedTextField,
            // which receives confirm.
            LoginCodeField(
                code = input.otpCode,
                length = codeInfo.codeLength,
                description = title,
                confirm = { output.action(LoginActions.ConfirmOtp) }
            )
        } else {
            // There is no length or digit filter and no number pad here; the keyboard type only
            // asks for a numeric keyboard.
            MyTextField(
                MyTextFieldConfigurations(
                    text = input.otpCode,
                    placeHolder = title,
                    isSingleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            )
            MyButton(
                MyButtonConfigurations(
                    text = stringResource(R.string.login_sms_scene_confirm_title),
                    type = MyButtonType.Filled,
                    isLoading = output.loading.value,
                    onClick = { output.action(LoginActions.ConfirmOtp) }
                )
            )
        }
        LoginErrorText(output)
        val timeout = output.timeoutIn.value
        // Only null offers the resend button; any other value, 0 included, shows the timer text.
        if (timeout != null) {
            // The title and the value are joined with a space, and the value is printed as it is.
            MyTextView(
                MyTextViewConfigurations(
                    text = "${stringResource(R.string.login_otp_timer_title)} $timeout",
                    style = MaterialTheme.typography.bodyMedium
                )
            )
        } else {
            MyButton(
                MyButtonConfigurations(
                    text = stringResource(R.string.login_otp_resend),
                    type = MyButtonType.Text,
                    onClick = { output.action(LoginActions.ResendOtp) }
                )
            )
        }
    }
}

/**
 * A digits-only text field drawn as SegmentedTextField; the typed text itself is invisible under
 * the boxes. confirm is called once the code has all its digits.
 */
@Composable
internal fun LoginCodeField(
    code: MutableState<TextFieldValue>,
    length: Int,
    description: String,
    confirm: () -> Unit
) {
    // onValueChange keeps a change only if it stays within length and is all digits; e.g. with
    // length 6 and "12345", typing "6" is kept, but a seventh digit or a pasted "12a" leaves the
    // old value. Clearing to "" is kept.
    BasicTextField(
        value = code.value,
        onValueChange = {
            if (it.text.length <= length && it.text.all { c -> c.isDigit() }) code.value = it
        },
        modifier = Modifier
            .fillMaxWidth()
            .semantics { contentDescription = description },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        decorationBox = { innerTextField ->
            Box {
                // alpha 0 hides the real field while it stays laid out, focusable and fed by the
                // keyboard.
                Box(modifier = Modifier.alpha(0f)) { innerTextField() }
                // Drawn after the hidden field, so the boxes cover it; they get only the text, not
                // the selection.
                SegmentedTextField(text = code.value.text, length = length, confirm = confirm)
            }
        }
    )
}
