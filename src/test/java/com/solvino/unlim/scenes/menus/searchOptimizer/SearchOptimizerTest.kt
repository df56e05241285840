/*
 * Runs the search optimizer end to end. With labelling and faces off, three coloured images are
 * uploaded unlabelled, and a "red" search is shown to find nothing. The optimizer is then opened
 * and started. The test must wait for every caption to carry the label marker before searching
 * again, because the labels only appear some time after Start.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer

import android.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.router.Router
import com.solvino.unlim.TestSupport.waitFor
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.assertSearch
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.caption
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.image
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.launchMain
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.start
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.upload
import com.solvino.unlim.scenes.menus.search.io.Presets
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SearchOptimizerTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Uploaded unlabelled, labelled by the optimizer's Start, then found by label: only the red ones for "red". */
    @Test
    fun optimizerLabelsTheLibraryAndLabelSearchFindsExactlyThoseItems() {
        start(labelling = false, faces = false)
        // The third image, rgb(200, 10, 10), is not exact red, yet the assertion below expects it
        // among the red results.
        val (red, blue, darkRed) = upload(image("red", Color.RED), image("blue", Color.BLUE), image("darkRed", Color.rgb(200, 10, 10)))
        val activity = launchMain(listOf(red, blue, darkRed))
        assertSearch(activity, Presets("Red", "red"), listOf())

        Router.openSearchOptimizer {}
        compose.onNodeWithText("Start").performClick()
        // Searching before all three captions hold "--lbl--" could see only some of the labels and
        // fail.
        waitFor("the optimizer's labels") { listOf(red, blue, darkRed).all { caption(it).contains("--lbl--") } }

        assertSearch(activity, Presets("Red", "red"), listOf(red, darkRed))
        assertSearch(activity, Presets("Blue", "blue"), listOf(blue))
    }
}
