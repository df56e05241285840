/*
 * Checks that the upload indicator on the files tab leads to the sync sheet, whose Files section
 * lists each queued upload by name.
 */
package com.solvino.unlim.scenes.menus.sync

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.scenes.menus.files.FilesTabBase
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SyncSceneTest : FilesTabBase() {
    @Test
    fun filesTabUploadIndicatorOpensTheSyncSheetListingTheUploads() {
        // Paused, the uploads stay queued, so the indicator stays up until the sheet is read.
        scenario.onActivity { it.syncService.pause() }
        upload(fileOf("queued-one.txt", 300), fileOf("queued-two.txt", 300))
        waitFor("Uploading")
        compose.onNodeWithText("Uploading").performClick()
        waitFor("Sync")
        // More than one node can read "Files"; the last in the tree is taken, and the test relies
        // on that being the sheet's section.
        compose.onAllNodesWithText("Files").onLast().performClick()
        waitFor("queued-one.txt")
        waitFor("queued-two.txt")
    }
}
