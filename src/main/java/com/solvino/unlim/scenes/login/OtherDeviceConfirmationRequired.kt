/*
 * Shows the QR code login step. While output.confirmationLink is null, only the error text and the
 * options are shown. Once it holds a value, its qr bitmap is drawn and two buttons hand link.link
 * to other apps, one opening it and one sharing it. The options switch to phone number login or
 * open the trouble dialog.
 */
package com.solvino.unlim.scenes.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.scenes.login.io.LoginActions
import com.solvino.unlim.scenes.login.io.LoginSceneInput
import com.solvino.unlim.scenes.login.io.LoginSceneOutput
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * QR code login: the code of the confirmation link to scan on a device that is already logged in,
 * the link to open or share; or the phone number login instead.
 */
@Composable
fun OtherDeviceConfirmationRequired(input: LoginSceneInput, output: LoginSceneOutput) {
    val context = LocalContext.current
    // Resolved here because stringResource is composable and can't be called in the onClick that
    // shows the toast.
    val noApp = stringResource(R.string.login_other_device_confirmation_no_app)

    LoginSceneContainer(
        title = stringResource(R.string.login_other_device_confirmation_scene_title),
        subtitle = stringResource(R.string.login_other_device_confirmation_scene_subtitle)
    ) {
        // The bitmap is drawn in a fixed 220 dp square whatever its pixel size.
        output.confirmationLink.value?.let { link ->
            Image(
                bitmap = link.qr.asImageBitmap(),
                contentDescription = stringResource(R.string.login_other_device_confirmation_qr_description),
                modifier = Modifier.size(220.dp)
            )
            MyTextView(
                MyTextViewConfigurations(
                    text = stringResource(R.string.login_other_device_confirmation_scene_share_link_title),
                    style = MaterialTheme.typography.bodyMedium
                )
            )
            MyButton(
                MyButtonConfigurations(
                    text = stringResource(R.string.login_other_device_confirmation_open_link),
                    type = MyButtonType.Filled,
                    onClick = {
                        try {
                            // ACTION_VIEW lets the system choose an app for the parsed link; when
                            // none can handle it, startActivity throws ActivityNotFoundException
                            // and a short toast says so instead.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.link)))
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(context, noApp, Toast.LENGTH_SHORT).show()
                        }
                    }
                )
            )
            // The link goes as plain-text EXTRA_TEXT through a chooser without a title, so the
            // user picks the target app each time.
            MyButton(
                MyButtonConfigurations(
                    text = stringResource(R.string.login_other_device_confirmation_share_link),
                    type = MyButtonType.FilledTonal,
                    onClick = {
                        val send = Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, link.link)
                        context.startActivity(Intent.createChooser(send, null))
                    }
                )
            )
        }
        LoginErrorText(output)
        // The alternative here is phone number login, the reverse of the QR option on the phone
        // number scene.
        LoginSceneOptions(
            output = output,
            alternative = LoginActions.RequestPhoneNumberLogin,
            alternativeTitle = stringResource(R.string.login_scene_request_phone_number_login)
        )
    }
}
