/*
 * Walks a new phone number through the login activity. The test skips onboarding, enters and
 * confirms the number, and types the code the Client reports as sent. It then fills the first name
 * on the sign-up screen and submits. It expects the main activity to be started next. The rule
 * launches LoginScene itself, so compose.activity is available from the start.
 */
package com.solvino.unlim.scenes.login

import com.solvino.unlim.waitForText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.R
import com.solvino.unlim.scenes.main.MainActivity
import org.drinkless.tdlib.Client
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LoginSceneTest {
    @get:Rule
    val compose = createAndroidComposeRule<LoginScene>()

    private fun text(id: Int) = compose.activity.getString(id)

    private fun waitFor(text: String) = compose.waitForText(text)

    @Test
    fun newNumberRegistersAndOpensMain() {
        val activity = compose.activity
        waitFor(text(R.string.onboarding_scene_skip))
        compose.onNodeWithText(text(R.string.onboarding_scene_skip)).performClick()

        waitFor(text(R.string.login_phonenumber_alert_confirm_title))
        // The steps below expect the sign-up screen after the code, so this number must have no
        // account yet.
        compose.onNode(hasSetTextAction()).performTextReplacement("+15550104321")
        compose.onNodeWithText(text(R.string.login_phonenumber_alert_confirm_title)).performClick()

        waitFor(text(R.string.login_sms_scene_title))
        // Idling after the title appears lets the code field settle before text is put into it.
        compose.waitForIdle()
        compose.onNodeWithContentDescription(text(R.string.login_sms_scene_title))
            .performTextReplacement(Client.lastSentCode())

        waitFor(text(R.string.login_registration_scene_singup_title))
        compose.waitForIdle()
        // The field is picked by both a text action and the first-name text, so other text fields
        // on the screen are not filled.
        compose.onNode(hasSetTextAction() and hasText(text(R.string.firstName))).performTextReplacement("Ada")
        compose.onNodeWithText(text(R.string.login_registration_scene_singup_title)).performClick()

        // Polls for up to 60 seconds, idling compose each time, until Robolectric records an
        // activity start. peek does not remove it, so the assert then takes it.
        compose.waitUntil(60_000) {
            compose.waitForIdle()
            shadowOf(activity).peekNextStartedActivity() != null
        }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
