/*
 * Checks that favourite and trash marks show up in the gallery and in the search presets. One
 * photo is uploaded and opened, and the test waits until a node described Favorite appears. Under
 * the Favorites preset the day's header must then be counted twice. After the photo is moved to
 * trash, the header must vanish from the gallery and reappear under the Trash preset.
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
class GalleryFavoriteTrashTest : GalleryTestBase() {
    @Test
    fun favouriteAndTrashChangeTheGalleryAndTheSearchPresets() {
        val day = header(1_650_000_000_000)
        upload(photo("one.png", 1_650_000_000_000))
        waitText(day)
        openFirstInGrid()
        waitText("one.png")
        // Index 1 taps the second node described Go back in the unmerged tree, not the first.
        compose.onAllNodes(hasContentDescription("Go back"), useUnmergedTree = true)[1].performClick()
        back()
        waitFor(hasContentDescription("Favorite"))
        click("Search photos")
        click("Favorites")
        waitCount(day, 2)
        back()
        openFirstInGrid()
        click("Delete")
        click("Move to trash")
        // A count of zero means the only uploaded photo has left this view.
        waitCount(day, 0)
        back()
        click("Search photos")
        click("Trash")
        waitText(day)
    }
}
