/*
 * Uploads the same image name from two folders and waits until the gallery holds two copies. It
 * then opens the duplicate detector from the third tab, ticks the last checkbox and presses
 * delete, and waits until one copy remains. The delete button has no text to match, so the test
 * finds it as a node that became clickable after the tick.
 */
package com.solvino.unlim.scenes.dialogs.duplicates

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.SyncTestSupport
import com.solvino.unlim.TestSupport
import com.solvino.unlim.waitForText
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.scenes.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DuplicatesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun twoIdenticalUploadsAreFoundAndRemovingOneLeavesOne() {
        SyncTestSupport.start()
        // Both files are named twice.png but sit in different folders.
        val images = SyncTestSupport.images("DCIM/One", "twice.png") + SyncTestSupport.images("DCIM/Two", "twice.png")
        lateinit var repository: MainRepository
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            repository = activity.mainRepository
            runBlocking { activity.syncService.uploadToGallery(Storage.storageId, images.map { it.path }) }
        }
        // Counts gallery entries named twice.png, read fresh on every call so the waits see new
        // uploads and deletions.
        val copies = { SyncTestSupport.names(repository.galleries).count { it == "twice.png" } }
        compose.waitUntil(60_000) { TestSupport.idleMain(); copies() == 2 }

        // Tabs are matched by their Tab role, and index 2 is the third tab.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[2].performClick()
        compose.onNodeWithText("Sync settings").performClick()
        compose.onNodeWithText("Duplicate detector").performClick()
        compose.waitForText("Duplicates found")
        // Collects the ids of every node with a click action, so a later snapshot can be compared
        // against it.
        val clickable = { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().map(SemanticsNode::id).toSet() }
        val before = clickable()
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).onLast().performClick()
        compose.waitForIdle()
        val added = clickable() - before
        // Of the nodes that became clickable, the one that also carries a Role is pressed. onNode
        // fails if none or more than one match.
        compose.onNode(SemanticsMatcher("delete") { it.id in added && it.config.contains(SemanticsProperties.Role) }).performClick()
        compose.waitUntil(60_000) { TestSupport.idleMain(); copies() == 1 }
    }
}
