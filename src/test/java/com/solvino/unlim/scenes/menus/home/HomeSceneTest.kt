/*
 * Checks that the dark-theme toggle on the Menu tab flips the theme state. A newly launched
 * activity must keep the flipped value, which must also be stored under dark in the UnlimTheme
 * preferences. openMenuTab is an extension on any compose rule: it launches MainActivity with the
 * given intent, idles the main looper and taps the third tab. Each block closes the scenario it
 * returns through use.
 */
package com.solvino.unlim.scenes.menus.home

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.TestSupport
import com.solvino.unlim.scenes.main.MainActivity
import com.solvino.unlim.uikit.theme.isDarkEnabled
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowEnvironment

/** Opens the app's main screen on its Menu tab (the third tab). */
fun ComposeTestRule.openMenuTab(
    intent: Intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
): ActivityScenario<MainActivity> {
    ShadowEnvironment.addExternalDir("sdcard")
    val scenario = ActivityScenario.launch<MainActivity>(intent)
    TestSupport.idleMain()
    // Tabs are found by their Tab role; index 2 is the third tab.
    onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[2].performClick()
    waitForIdle()
    return scenario
}

@RunWith(AndroidJUnit4::class)
class HomeSceneTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        TestSupport.allowTestVersion()
        TestSupport.signIn()
    }

    @Test
    fun themeToggleSwitchesAndIsKeptByANewActivity() {
        val appName = app.getString(R.string.app_name)
        // The toggle is a clickable node with a sibling showing the app name; [0] takes the first
        // such node.
        val toggle = hasClickAction() and hasAnySibling(hasText(appName))
        // The starting value is read rather than assumed, so the test works from either theme.
        val before = isDarkEnabled.value
        compose.openMenuTab().use {
            compose.onAllNodes(toggle)[0].performClick()
            compose.waitForIdle()
            assertEquals(!before, isDarkEnabled.value)
        }
        // The first scenario is already closed here, so the value must survive a new activity.
        compose.openMenuTab().use {
            assertEquals(!before, isDarkEnabled.value)
            // The default passed is the old value, so a missing key makes this assertion fail.
            assertEquals(!before, app.getSharedPreferences("UnlimTheme", Context.MODE_PRIVATE).getBoolean("dark", before))
        }
    }
}
