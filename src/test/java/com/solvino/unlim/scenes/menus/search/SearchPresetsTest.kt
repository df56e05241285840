/*
 * Checks that the Favorites and Trash presets list exactly what was marked. One of three uploads
 * is marked favourite and another is trashed through the repository. The Favorites preset must
 * then find only the liked image, and the Trash preset only the trashed one. Restoring the
 * selected trash item must empty the Trash results while Favorites still holds the liked image.
 */
package com.solvino.unlim.scenes.menus.search

import android.graphics.Color
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.TestSupport
import com.solvino.unlim.core.repository.main.SingleValueType
import com.solvino.unlim.core.services.content.FAVORITE
import com.solvino.unlim.core.services.content.TRASH
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.assertFound
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.assertSearch
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.image
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.launchMain
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.search
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.start
import com.solvino.unlim.scenes.menus.search.SearchTestLibrary.upload
import com.solvino.unlim.scenes.menus.search.io.Presets
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SearchPresetsTest {

    /** Favourite and trash presets list exactly what was marked; restoring from the trash preset empties it. */
    @Test
    fun favouriteAndTrashPresetsListWhatWasMarked() {
        start(labelling = false, faces = false)
        val (liked, trashed, other) = upload(image("liked", Color.RED), image("trashed", Color.BLUE), image("other", Color.GREEN))
        val activity = launchMain(listOf(liked, trashed, other))
        // Keyed by message id, so each upload's gallery item is found by the id upload returned.
        val items = activity.mainRepository.singleValue(SingleValueType.Gallery)!!.associateBy { it.messageId }
        runBlocking {
            activity.mainRepository.addOrRemoveFavorite(items.getValue(liked))
            activity.mainRepository.moveToTrash(listOf(items.getValue(trashed)))
        }

        assertSearch(activity, Presets("Favorites", FAVORITE), listOf(liked))
        val (input, output) = search(activity, Presets("Trash", TRASH))
        assertFound(output, listOf(trashed))

        // single fails unless the results hold one group with one item.
        output.selectItem(output.galleryItems.single().items.single())
        // Runs pending main-looper work so the selection is in place before the restore.
        TestSupport.idleMain()
        output.restoreTrash()
        assertFound(output, listOf())
        // Favorites is checked again: restoring from trash leaves the favourite as it was.
        assertSearch(activity, Presets("Favorites", FAVORITE), listOf(liked))
    }
}
