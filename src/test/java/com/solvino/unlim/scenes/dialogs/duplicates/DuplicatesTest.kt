package com.solvino.unlim.scenes.dialogs.duplicates

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.SyncTestSupport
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
        val (image) = SyncTestSupport.images("DCIM", "twice.png")
        lateinit var repository: MainRepository
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            repository = activity.mainRepository
            runBlocking { repeat(2) { activity.syncService.uploadToGallery(Storage.storageId, listOf(image.path)) } }
        }
        val copies = { SyncTestSupport.names(repository.galleries).count { it == "twice.png" } }
        compose.waitUntil(10_000) { copies() == 2 }

        compose.onNodeWithText("Menu").performClick()
        compose.onNodeWithText("Sync settings").performClick()
        compose.onNodeWithText("Duplicate detector").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Duplicates found")).fetchSemanticsNodes().isNotEmpty() }
        val clickable = { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().map(SemanticsNode::id).toSet() }
        val before = clickable()
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.waitForIdle()
        val added = clickable() - before
        compose.onNode(SemanticsMatcher("delete") { it.id in added && it.config.contains(androidx.compose.ui.semantics.SemanticsProperties.Role) }).performClick()
        compose.waitUntil(10_000) { copies() == 1 }
    }
}
