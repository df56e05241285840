/*
 * Uploads one older and two newer photos, then checks the layout and the viewer. The newer date
 * header must sit above the older one, and the grid must open on new2, which is a minute newer
 * than new1. Moving new2 to trash must move the viewer on to new1.
 */
package com.solvino.unlim.scenes.menus.gallery

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class GallerySceneTest : GalleryTestBase() {
    @Test
    fun uploadedPhotosShowNewestFirstUnderTheirDateAndOpenInTheViewerWhichMovesOnAfterTrash() {
        val older = 1_600_000_000_000
        val newer = 1_700_000_000_000
        upload(photo("old.png", older), photo("new1.png", newer), photo("new2.png", newer + 60_000))
        waitText(header(older))
        // A smaller top value means the header is higher on screen.
        assertTrue(top(header(newer)) < top(header(older)))
        openFirstInGrid()
        waitText("new2.png")
        click("Delete")
        click("Move to trash")
        waitText("new1.png")
    }
}
