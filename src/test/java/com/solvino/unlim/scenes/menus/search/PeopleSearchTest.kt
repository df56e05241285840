/*
 * Checks People search after a face is named in the optimizer. With face recognition on, a
 * portrait with a skin-coloured box and a plain blue image are uploaded. The single recognised
 * face is named Alice, and searching by the face labelled Alice must find only the portrait. After
 * the portrait is moved to trash through the repository, the same search output must find nothing.
 */
package com.solvino.unlim.scenes.menus.search

import android.graphics.Color
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.TestSupport.waitFor
import com.solvino.unlim.core.repository.main.SingleValueType
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.assertFound
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.image
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.launchMain
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.search
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.start
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.upload
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.viewModel
import com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerInput
import com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PeopleSearchTest {

    /**
     * A face found at upload, named in the optimizer, shows under its name in People and finds its photo only;
     * once the photo is in the trash, the face finds nothing.
     */
    @Test
    fun faceNamedInTheOptimizerIsFoundByThePeoplePreset() {
        start(labelling = false, faces = true)
        val (portrait, plain) = upload(image("portrait", Color.BLACK, face = Color.rgb(230, 180, 140), size = 96), image("plain", Color.BLUE))
        val activity = launchMain(listOf(portrait, plain))

        val optimizer = viewModel<SearchOptimizerViewModel>(activity).transform(SearchOptimizerInput(activity))
        waitFor("the recognised face") { optimizer.faceContents.isNotEmpty() }
        // single fails unless exactly one face was recognised, so the plain image must yield none.
        val face = optimizer.faceContents.single()
        // The name goes to the face's group id when it has one, and otherwise to the face id
        // itself.
        optimizer.namePerson(face.faceGroupId ?: face.faceId, "Alice")

        val (_, output) = search(activity)
        waitFor("the named face in People") { output.faces.any { it.faceLabel == "Alice" } }
        output.searchByFace(output.faces.first { it.faceLabel == "Alice" })
        assertFound(output, listOf(portrait))

        // filter keeps a list, which is what moveToTrash is given here.
        val photo = activity.mainRepository.singleValue(SingleValueType.Gallery)!!.filter { it.messageId == portrait }
        runBlocking { activity.mainRepository.moveToTrash(photo) }
        // The same output is checked again, and assertFound polls for up to 10 s until it empties.
        assertFound(output, listOf())
    }
}
