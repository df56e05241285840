/*
 * Merges two recognised faces in the search optimizer and checks that search then finds both
 * photos under one face. Two 96-pixel black images carry a light and a dark box in the middle, and
 * a blue image carries none. The optimizer must list exactly two faces; the test selects both,
 * groups them, and waits until one face remains and grouping has ended. The People list must then
 * hold one face, and searching by it must find exactly the first two uploads.
 */
package com.solvino.unlim.scenes.menus.search

import android.graphics.Color
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.TestSupport.waitFor
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.assertFound
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.image
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.launchMain
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.search
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.start
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.upload
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.viewModel
import com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerInput
import com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Face crops are drawn with Canvas, which only draws under native graphics (whose file decoding needs java.io opened to Robolectric). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(AndroidJUnit4::class)
class FaceMergeTest {

    /** Two different faces merged as the same person in the optimizer are found together by that person. */
    @Test
    fun mergingTwoFacesJoinsTheirItems() {
        start(labelling = false, faces = true)
        // At size 96 the library draws the box over x 33 to 61 and y 28 to 66.
        val photos = upload(
            image("light", Color.BLACK, face = Color.rgb(230, 180, 140), size = 96),
            image("dark", Color.BLACK, face = Color.rgb(150, 60, 30), size = 96),
            image("plain", Color.BLUE)
        )
        val activity = launchMain(photos)

        val input = SearchOptimizerInput(activity)
        val optimizer = viewModel<SearchOptimizerViewModel>(activity).transform(input)
        waitFor("two recognised faces") { optimizer.faceContents.size == 2 }
        // The first face is toggled into selection, and the second is added through onSelectFace.
        optimizer.changeSelectionState(optimizer.faceContents[0])
        optimizer.onSelectFace(optimizer.faceContents[1])
        // The input's selection must count both faces before grouping.
        waitFor("the selection") { input.selectedMediaContent.size == 2 }
        optimizer.groupSelectedFaces()
        waitFor("one merged face") { optimizer.faceContents.size == 1 && !optimizer.groupingFaces.value }

        val (_, output) = search(activity)
        waitFor("the merged face in People") { output.faces.size == 1 }
        output.searchByFace(output.faces.single())
        // take(2) is the light and dark images; plain has no box and must not be found.
        assertFound(output, photos.take(2))
    }
}
