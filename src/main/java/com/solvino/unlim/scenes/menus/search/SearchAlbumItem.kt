/*
 * Draws one album of a lazy grid as an album cover, and a click on the cover adds that album as a
 * search preset. On a click it hides the software keyboard when there is one, and a null
 * controller just skips hiding.
 */
package com.solvino.unlim.scenes.menus.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.solvino.unlim.core.services.albums.Album
import com.solvino.unlim.scenes.menus.gallery.album.AlbumCover
import com.solvino.unlim.scenes.menus.gallery.album.AlbumCoverViewModel
import com.solvino.unlim.scenes.menus.gallery.album.io.AlbumCoverInput
import com.solvino.unlim.scenes.menus.search.io.Presets
import com.solvino.unlim.scenes.menus.search.io.SearchSceneInput

class SearchAlbumItem(
    val items: List<Album>,
    val viewModel: AlbumCoverViewModel,
    val keyboardController: SoftwareKeyboardController?,
    val input: SearchSceneInput
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, itemIndex: Int) {
        with(scope) {
            val item = items[itemIndex]
            // remember has no keys here, so this input is built on the first composition of this
            // slot and reused on each recomposition.
            val coverInput = remember {
                AlbumCoverInput(item)
            }
            // transform runs once, together with the remembered input, so the cover output stays
            // paired with the same coverInput.
            val coverOutput = remember {
                viewModel.transform(coverInput)
            }
            AlbumCover(
                input = coverInput,
                output = coverOutput,
                onClicked = {
                    val presets = Presets(title = it.name, key = it.key)
                    keyboardController?.hide()
                    this@SearchAlbumItem.input.let {
                        // Here it is the scene input, which shadows the clicked album. The new
                        // preset, titled with the album's name and keyed by its key, is appended
                        // to input.presets.
                        it.presets.add(element = presets)
                    }
                },
            )
        }
    }
}
