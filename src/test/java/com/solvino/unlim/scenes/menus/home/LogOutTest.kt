/*
 * Checks that a long press on log out takes a signed-in user back to the sign-in scene. It then
 * checks that a newly signed-in account's id becomes the storage id. Robolectric only records
 * started activities, so each one is found in its queue and launched again by hand.
 */
package com.solvino.unlim.scenes.menus.home

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.TestSupport
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.waitForText
import com.solvino.unlim.scenes.login.LoginScene
import com.solvino.unlim.scenes.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LogOutTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each poll idles the main looper so pending starts are recorded, then drains the
     * started-activity queue until it finds the class. Intents ahead of the match are dropped.
     * waitUntil throws on timeout, so found is non-null on return.
     */
    private fun awaitStarted(activity: Class<*>): Intent {
        var found: Intent? = null
        compose.waitUntil(60_000) {
            TestSupport.idleMain()
            found = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == activity.name }
            found != null
        }
        return found!!
    }

    @Test
    fun longPressOnLogOutReturnsToSignIn() {
        TestSupport.allowTestVersion()
        TestSupport.signIn()
        // The app starts at the sign-in scene, which opens the main screen for a signed-in user.
        ActivityScenario.launch(LoginScene::class.java)
        // The scenario opened from the recorded intent is closed when the use block ends.
        compose.openMenuTab(awaitStarted(MainActivity::class.java)).use {
            compose.onNodeWithText(app.getString(R.string.home_scene_menu_logout_title), substring = true)
                .performScrollTo().performTouchInput { longClick() }
            ActivityScenario.launch<LoginScene>(awaitStarted(LoginScene::class.java))
        }
        val confirm = app.getString(R.string.login_phonenumber_alert_confirm_title)
        // The confirm title appearing shows the sign-in scene is on screen.
        compose.waitForText(confirm)
        // Another account signed in after the log out keeps its own chat as the storage.
        assertEquals(TestSupport.signIn("+15550109876"), Storage.storageId)
    }
}
