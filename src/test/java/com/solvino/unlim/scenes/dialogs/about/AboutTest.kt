/*
 * Checks that the About dialog's policy entry opens the policy address stored in the Firebase
 * database. The test allows the test version, signs in and writes the link entries under
 * Updates/links. It then opens the menu tab, scrolls to About and taps it. It taps the policy
 * title and looks for the view intent that Robolectric recorded.
 */
package com.solvino.unlim.scenes.dialogs.about

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.database.FirebaseDatabase
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.TestSupport
import com.solvino.unlim.waitForText
import com.solvino.unlim.scenes.menus.home.openMenuTab
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AboutTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun policyLinkOpensTheAddressFromTheDatabase() {
        TestSupport.allowTestVersion()
        TestSupport.signIn()
        // All four link keys are written and each value differs, so reading the wrong key would
        // show up as a wrong address in the assert below.
        FirebaseDatabase.getInstance().reference.child("Updates/links").setValue(
            mapOf(
                "policy" to "https://example.org/policy", "support" to "https://example.org/help",
                "developmentUpdates" to "https://example.org/news", "desktop" to "https://example.org/web",
            )
        )
        compose.openMenuTab().use {
            compose.onNodeWithText(app.getString(R.string.home_scene_menu_about_title)).performScrollTo().performClick()
            val policy = app.getString(R.string.about_scene_policy_title)
            compose.waitForText(policy)
            compose.onNodeWithText(policy).performClick()
            // Started activities are taken one by one until the first ACTION_VIEW. The sequence
            // ends on null, and first then throws, so the test fails if no view intent was
            // started.
            val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
            assertEquals("https://example.org/policy", opened.dataString)
        }
    }
}
