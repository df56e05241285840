/*
 * Checks that editing labels in the labeller changes what search finds. A red image is uploaded
 * with labelling on. The test waits for the labeller's output to list red, swaps red for crimson
 * and saves. Once the client's stored caption contains crimson, the Crimson preset must find the
 * image and the Red preset nothing. The view model is driven directly through its transform
 * output.
 */
package com.solvino.unlim.scenes.menus.labeler

import android.graphics.Color
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.TestSupport
import com.solvino.unlim.core.repository.main.SingleValueType
import com.solvino.unlim.TestSupport.waitFor
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.assertSearch
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.caption
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.image
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.launchMain
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.start
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.upload
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.viewModel
import com.solvino.unlim.scenes.menus.search.io.Presets
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MediaLabelTest {

    /** The labeller shows the labels given at upload; swapping one for another changes what search finds. */
    @Test
    fun labelEditedInTheLabellerChangesWhatSearchFinds() {
        // Labelling is on and faces are off, so only labels are added at upload.
        start(labelling = true, faces = false)
        val (red) = upload(image("red", Color.RED))
        val activity = launchMain(listOf(red))
        // single fails unless exactly one gallery item has the uploaded message id.
        val media = activity.mainRepository.singleValue(SingleValueType.Gallery)!!.single { it.messageId == red }

        val output = viewModel<MediaLabelViewModel>(activity).transform(MediaLabelInput(media))
        waitFor("the upload's labels") { output.labels.contains("red") }
        output.removeLabel("red")
        output.addLabel("crimson")
        // Runs pending main-looper work between the edits and the save.
        TestSupport.idleMain()
        output.save()
        // The wait ends only when saving has finished and the caption stored by the client shows
        // the new label.
        waitFor("the saved labels") { !output.saveInProgress.value && caption(red).contains("crimson") }

        assertSearch(activity, Presets("Crimson", "crimson"), listOf(red))
        assertSearch(activity, Presets("Red", "red"), listOf())
    }
}
