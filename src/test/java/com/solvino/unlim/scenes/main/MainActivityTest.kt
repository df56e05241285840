/*
 * Tests what the main activity shows for given database values. It covers the block screen when
 * the test version is not allowed, the three tabs and their bodies, and the update screen for a
 * newer build. setUp removes the isTestBlocked and Updates/version nodes and signs in before every
 * test. Each test therefore starts from the same database state and sets only what it needs.
 */
package com.solvino.unlim.scenes.main

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.database.FirebaseDatabase
import com.solvino.unlim.R
import com.solvino.unlim.TestSupport
import com.solvino.unlim.waitForText
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowEnvironment

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = FirebaseDatabase.getInstance().reference

    @Before
    fun setUp() {
        // A device always has external storage; the main screen's all-files check reads it.
        ShadowEnvironment.addExternalDir("sdcard")
        database.child("isTestBlocked").removeValue()
        database.child("Updates/version").removeValue()
        TestSupport.signIn()
    }

    private fun launch() = ActivityScenario.launch(MainActivity::class.java)

    private fun waitForText(id: Int) = compose.waitForText(context.getString(id))

    /**
     * Sends a back press through the activity's dispatcher and lets compose settle before the
     * caller checks the screen.
     */
    private fun pressBack(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    @Test
    fun emptyDatabaseShowsTheBlockScreen() {
        launch()
        waitForText(R.string.main_scene_test_blocked_title)
        // While blocked, no gallery tab label may appear at all.
        compose.onAllNodesWithText(context.getString(R.string.main_scene_navigation_gallery)).assertCountEquals(0)
    }

    @Test
    fun homeShowsTheThreeTabsAndEachBody() {
        TestSupport.allowTestVersion()
        launch()
        waitForText(R.string.gallery_scene_search_placeholder)
        // Tabs are found by their Tab role rather than their labels. The text awaited after each
        // click shows that index 0 holds the gallery, 1 the files and 2 the menu with sync.
        val tabs = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
        tabs.assertCountEquals(3)
        tabs[1].performClick()
        waitForText(R.string.files_scene_main_folder_title)
        tabs[2].performClick()
        waitForText(R.string.home_scene_menu_sync_title)
        tabs[0].performClick()
        waitForText(R.string.gallery_scene_search_placeholder)
    }

    @Test
    fun newerVersionShowsTheUpdateScreenThatOnlyANonForcedUpdateLetsClose() {
        TestSupport.allowTestVersion()
        // Build 82 with force true: back must leave the update screen showing.
        database.child("Updates/version").setValue(mapOf("built" to 82L, "force" to true))
        launch().use { scenario ->
            waitForText(R.string.update_required_scene_title)
            pressBack(scenario)
            compose.onNodeWithText(context.getString(R.string.update_required_scene_title)).assertExists()
        }

        // The same build without force: back closes the update screen, and the gallery body
        // appears.
        database.child("Updates/version").setValue(mapOf("built" to 82L, "force" to false))
        launch().use { scenario ->
            waitForText(R.string.update_required_scene_title)
            pressBack(scenario)
            waitForText(R.string.gallery_scene_search_placeholder)
        }
    }
}
