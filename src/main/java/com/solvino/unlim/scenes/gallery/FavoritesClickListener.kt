/*
 * Adds the adapter's selected items to favorites on an IO coroutine. Each per-item callback moves
 * a progress banner forward on the main thread. The banner's completion lambda ends edit mode.
 * With nothing selected, the click only leaves edit mode.
 */
package com.solvino.unlim.scenes.gallery

import android.view.View
import com.solvino.unlim.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FavoritesClickListener(private val gallery: Gallery) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val selected = gallery.galleryAdapter._selectedItemsArrayList

        // A null or empty selection shows no banner and no ad.
        if (selected == null || selected.isEmpty()) {
            gallery.galleryAdapter.enableEditMode(false)
            return
        }

        val progressBanner = gallery.getProgressBanner(gallery.resources.getString(R.string.adding_to_favorites))
        progressBanner.show()

        CoroutineScope(Dispatchers.IO).launch {
            // Counts callbacks, so with 3 selected items progress goes 1, 2, 3 against a total of
            // 3.0.
            var inc = 0
            gallery.mediaOptions.addToFavorites(
                selected,
                gallery.client,
                {
                    CoroutineScope(Dispatchers.Main).launch {
                        progressBanner.setProgressValue(
                            selected.size.toFloat(),
                            ++inc,
                            true,
                            {
                                gallery.galleryAdapter.enableEditMode(false)
                            }
                        )
                    }
                }
            )
        }

        // Runs right after the launch, while favorites are still being added.
        gallery.showFullScreenAd()
    }
}
