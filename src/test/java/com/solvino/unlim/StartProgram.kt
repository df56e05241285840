package com.solvino.unlim

import android.app.Activity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Starts the program from its launcher under Robolectric, with the TDLib and Firebase stand-ins
 * underneath, and prints what the screen shows: the first screen, then the sign-in screen behind
 * the onboarding pages. Not a test (surefire's default includes leave it out); run it with
 * `mvn -B test -Dtest=StartProgram`.
 */
@RunWith(AndroidJUnit4::class)
class StartProgram {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("Application: ${app.javaClass.name}")
        println("Launcher: ${launch.component?.className}")
        ActivityScenario.launch<Activity>(launch)

        val skip = app.getString(R.string.onboarding_scene_skip)
        val confirm = app.getString(R.string.login_phonenumber_alert_confirm_title)
        compose.waitUntil(60_000) { compose.onAllNodes(hasText(confirm)).fetchSemanticsNodes().isNotEmpty() }
        println("First screen:\n" + compose.onRoot().printToString())
        compose.onNodeWithText(skip).performClick()
        compose.waitForIdle()
        println("Sign-in screen:\n" + compose.onRoot().printToString())
    }
}
