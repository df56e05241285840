/*
 * Drives the files tab through Compose test finders and the helpers this class inherits, checking
 * results both on screen and in the data behind it. One test creates a folder, uploads two files
 * into it, renames it, moves a file out and deletes the rest. Another test closes the screen and
 * checks that the folder repository's LiveData has no observers left. The last two cover sort
 * order by name and date, and the refusal of taken or overlong folder names.
 */
package com.solvino.unlim.scenes.menus.files

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import com.solvino.unlim.scenes.main.MainActivity
import android.os.Looper
import java.io.File
import java.time.Duration
import android.content.ContentUris
import android.provider.MediaStore
import com.solvino.unlim.core.call
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.folder.FoldersRepository
import com.solvino.unlim.core.services.content.CHUNKLABEL
import com.solvino.unlim.core.services.content.CHUNKTOTALSIZELABEL
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.drinkless.tdlib.TdApi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
class FilesTabTest : FilesTabBase() {
    /**
     * Gives the node's top edge in root coordinates; onNodeWithText throws unless exactly one node
     * has the text.
     */
    private fun y(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y

    private fun assertOrder(vararg names: String) {
        // The first wait makes sure every name has a node, so y cannot throw. The second waits
        // until each neighbouring pair runs top to bottom, e.g. for a, b, c it checks y(a) < y(b)
        // and y(b) < y(c).
        compose.waitUntil(60_000) { names.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        compose.waitUntil(60_000) { names.toList().zipWithNext().all { (a, b) -> y(a) < y(b) } }
    }

    @Test
    fun folderWithFilesIsCreatedFilledRenamedAndEmptied() {
        createFolder("Docs")
        waitFor("Docs")
        compose.onNodeWithText("Docs").performClick()
        waitFor("This folder is empty")
        upload(fileOf("alpha.bin", 1500), fileOf("beta.txt", 2500))
        // Leaving the folder at once still uploads into it.
        compose.onNodeWithContentDescription("Go back").performClick()
        waitFor("This folder is empty", gone = true)
        // Counts documents that have finished sending (sendingState is null) and carry either
        // name, and waits until both are there.
        compose.waitUntil(60_000) {
            TestSupport.documents().count { it.sendingState == null && (it.content as TdApi.MessageDocument).document.fileName in setOf("alpha.bin", "beta.txt") } == 2
        }
        compose.onNodeWithText("Docs").performClick()
        // The test expects decimal units: 1500 bytes shows as 1.5 kB and 2500 as 2.5 kB.
        waitFor("1.5 kB")
        waitFor("2.5 kB")
        compose.onNodeWithText("alpha.bin").assertExists()
        compose.onNodeWithText("beta.txt").assertExists()

        // The Create new folder button opens a menu that also holds Rename folder.
        compose.onNodeWithContentDescription("Create new folder").performClick()
        compose.onNodeWithText("Rename folder").performClick()
        // The rename dialog's only editable field is cleared first so "Papers" replaces the old
        // name rather than being added to it.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Papers")
        compose.onNodeWithText("Save").performClick()
        waitFor("Papers")

        // Select alpha.bin and start a move, then go up one level. beta.txt disappears once the
        // parent is shown, and Move here drops the file there.
        compose.onNodeWithText("alpha.bin").performTouchInput { longClick() }
        compose.onNodeWithText("Move").performClick()
        compose.onNodeWithContentDescription("Go back").performClick()
        waitFor("beta.txt", gone = true)
        compose.onNodeWithText("Move here").performClick()
        waitFor("alpha.bin")

        compose.onNodeWithText("Papers").performClick()
        waitFor("beta.txt")
        compose.onNodeWithText("alpha.bin").assertDoesNotExist()
        compose.onNodeWithText("beta.txt").performTouchInput { longClick() }
        compose.onNodeWithText("Delete").performClick()
        // onLast picks the confirming dialog's Delete, since the menu item with the same text may
        // still be found.
        compose.onAllNodesWithText("Delete").onLast().performClick()
        waitFor("This folder is empty")

        compose.onNodeWithContentDescription("Create new folder").performClick()
        compose.onNodeWithText("Delete folder").performClick()
        compose.onAllNodesWithText("Delete").onLast().performClick()
        waitFor("Papers", gone = true)
        // A new folder after the delete shows the tab still works at the root.
        createFolder("Notes")
        waitFor("Notes")
    }

    @Test
    fun closingTheScreenReleasesTheFolderObservers() {
        lateinit var folders: FoldersRepository
        // The repository is taken while the activity is alive, because it cannot be reached once
        // the scenario is closed.
        scenario.onActivity { folders = it.mainRepository.foldersRepository }
        scenario.close()
        assertFalse(folders.childFolders.hasObservers() || folders.folderTree.hasObservers() || folders.sortBy.hasObservers())
    }

    @Test
    fun sortingByNameAndDateOrdersBothWays() {
        createFolder("Sorting")
        waitFor("Sorting")
        compose.onNodeWithText("Sorting").performClick()
        waitFor("This folder is empty")
        // Folders are made in the order b, a, c, so name order and creation order differ. Sort
        // flips the direction. Choosing Date keeps descending, giving creation order reversed (c,
        // a, b), and a second flip gives b, a, c.
        listOf("b", "a", "c").forEach { createFolder(it); waitFor(it) }
        assertOrder("a", "b", "c")
        compose.onAllNodesWithContentDescription("Sort").onLast().performClick()
        assertOrder("c", "b", "a")
        compose.onNodeWithText("Name").performClick()
        compose.onAllNodesWithText("Date").onLast().performClick()
        assertOrder("c", "a", "b")
        compose.onAllNodesWithContentDescription("Sort").onLast().performClick()
        assertOrder("b", "a", "c")
    }

    @Test
    fun takenAndOverlongFolderNamesAreRefused() {
        // The second "Twice" must be refused, leaving one node.
        createFolder("Twice")
        createFolder("Twice")
        // A 70-character name is accepted and 71 characters are not.
        val longest = "n".repeat(70)
        createFolder(longest)
        createFolder(longest + "x")
        waitFor(longest)
        assertEquals(1, compose.onAllNodesWithText("Twice").fetchSemanticsNodes().size)
        compose.onNodeWithText(longest + "x").assertDoesNotExist()
    }
}
