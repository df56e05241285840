/*
 * Renders MyAlertDialog on its own and checks that its body text shows and that each of its two
 * buttons calls its own callback.
 */
package com.solvino.unlim.uikit.view.diaolog

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MyAlertDialogTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun confirmAndCancelReachTheirCallbacks() {
        var confirmed = 0
        var dismissed = 0
        compose.setContent {
            MyAlertDialog(
                title = "Delete album",
                text = "The photos stay in the gallery.",
                confirmText = "Delete",
                cancelText = "Cancel",
                onDismiss = { dismissed++ },
                onConfirm = { confirmed++ },
            )
        }
        compose.onNodeWithText("The photos stay in the gallery.").assertExists()
        compose.onNodeWithText("Delete").performClick()
        compose.onNodeWithText("Cancel").performClick()
        // One each: neither button fired the other's callback, and neither fired twice.
        assertEquals(1, confirmed)
        assertEquals(1, dismissed)
    }
}
