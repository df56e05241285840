/*
 * Drives the login activity through its errors on an account that already exists and has a
 * password. Setup signs in with the number, logs out, makes a new client and then sets the
 * password through Client.setPassword. Every step waits for a text before it acts. Each error is
 * recognised by its name appearing on screen.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.R
import com.solvino.unlim.TestSupport
import com.solvino.unlim.waitForText
import com.solvino.unlim.core.call
import com.solvino.unlim.core.createNewClient
import com.solvino.unlim.scenes.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The errors the sign-in screens show, on an account that exists and has a password: a malformed
 * number, a wrong code (then back to the number, which logs out and starts over on a new client),
 * a wrong password; the right password then gets through.
 */
@RunWith(AndroidJUnit4::class)
class LoginSceneErrorsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val phone = "+15550107777"

    private fun waitFor(text: String) = compose.waitForText(text)

    @Test
    fun errorsShowAndThePasswordGetsThrough() {
        // Signing in and then logging out leaves the number known, so after the code the flow
        // reaches the password screen rather than registration.
        TestSupport.signIn(phone)
        runBlocking { call(TdApi.LogOut()) }
        createNewClient()
        Client.setPassword(phone, "secret")

        lateinit var activity: LoginScene
        ActivityScenario.launch(LoginScene::class.java).onActivity { activity = it }
        // Strings are read from the launched activity so the awaited texts match its resources.
        val text = { id: Int -> activity.getString(id) }
        val confirm = text(R.string.login_phonenumber_alert_confirm_title)
        waitFor(text(R.string.onboarding_scene_skip))
        compose.onNodeWithText(text(R.string.onboarding_scene_skip)).performClick()

        waitFor(confirm)
        // "+12" is malformed and must give PHONE_NUMBER_INVALID. The same text field is then
        // reused for the real number.
        compose.onNode(hasSetTextAction()).performTextReplacement("+12")
        compose.onNodeWithText(confirm).performClick()
        waitFor("PHONE_NUMBER_INVALID")
        compose.onNode(hasSetTextAction()).performTextReplacement(phone)
        compose.onNodeWithText(confirm).performClick()

        val codeField = text(R.string.login_sms_scene_title)
        waitFor(codeField)
        compose.waitForIdle()
        val code = Client.lastSentCode()
        // Each digit of the sent code is raised by one modulo 10, so 12345 becomes 23456 and a 9
        // wraps to 0. The result differs from the real code in every place.
        compose.onNodeWithContentDescription(codeField).performTextReplacement(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitFor("PHONE_CODE_INVALID")
        // Going back returns to the number screen, where the number has to be entered and
        // confirmed again before a code can be typed.
        compose.onNodeWithContentDescription("back").performClick()
        waitFor(confirm)
        compose.onNode(hasSetTextAction()).performTextReplacement(phone)
        compose.onNodeWithText(confirm).performClick()
        waitFor(codeField)
        compose.waitForIdle()
        // The code is read again after the number is confirmed a second time, instead of reusing
        // the earlier value.
        compose.onNodeWithContentDescription(codeField).performTextReplacement(Client.lastSentCode())

        val submit = text(R.string.login_password_scene_submit_title)
        waitFor(submit)
        compose.waitForIdle()
        compose.onNode(hasSetTextAction()).performTextReplacement("wrong")
        compose.onNodeWithText(submit).performClick()
        // The wrong password must show PASSWORD_HASH_INVALID before the right one is tried.
        waitFor("PASSWORD_HASH_INVALID")
        compose.onNode(hasSetTextAction()).performTextReplacement("secret")
        compose.onNodeWithText(submit).performClick()

        // Compose is idled inside each poll so the submit can lead to the main activity being
        // started. peek leaves that intent queued for the assert below.
        compose.waitUntil(60_000) {
            compose.waitForIdle()
            shadowOf(activity).peekNextStartedActivity() != null
        }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
