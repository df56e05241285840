/*
 * Writes a donation entry with two options into the Firebase database and opens the donate item
 * from the menu tab. It checks that both options are listed. It then checks that tapping the
 * wallet option copies its value to the clipboard.
 */
package com.solvino.unlim.scenes.menus.donate

import android.content.ClipboardManager
import android.content.Context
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

@RunWith(AndroidJUnit4::class)
class DonationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun listsTheOptionsAndCopiesAValue() {
        TestSupport.allowTestVersion()
        TestSupport.signIn()
        // The wallet option has a value and index 1, and the site option has a url and index 0.
        // Only the option with a value is tapped, so W-12345 is what the clipboard must hold.
        FirebaseDatabase.getInstance().reference.child("Developer/donation").setValue(
            mapOf(
                "title" to "Support us", "info" to "Thank you", "enabled" to true,
                "options" to mapOf(
                    "wallet" to mapOf("name" to "Wallet", "value" to "W-12345", "index" to 1),
                    "site" to mapOf("name" to "Website", "url" to "https://example.org/give", "index" to 0),
                )
            )
        )
        // Idling the main looper lets the database write be delivered before the menu opens.
        TestSupport.idleMain()
        compose.openMenuTab().use {
            val donate = app.getString(R.string.home_scene_menu_donate_title)
            compose.waitForText(donate)
            compose.onNodeWithText(donate).performScrollTo().performClick()
            compose.waitForText("Wallet")
            compose.onNodeWithText("Website").assertExists()
            compose.onNodeWithText("Wallet").performScrollTo().performClick()
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Reads the text of the clip's first item. A missing clip gives null, which fails the
            // assert.
            assertEquals("W-12345", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        }
    }
}
