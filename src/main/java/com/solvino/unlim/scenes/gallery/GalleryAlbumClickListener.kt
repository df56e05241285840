/*
 * Handles the album action in gallery edit mode. With nothing selected it only leaves edit mode.
 * Otherwise it opens an AlbumPicker, and after a pick it shows a progress banner on the main
 * thread and passes the selection to mediaOptions.addToAlbum on IO. The banner moves forward once
 * per callback, up to the selection size.
 */
package com.solvino.unlim.scenes.gallery

import android.view.View
import com.solvino.uikit.banner.Banner
import com.solvino.unlim.R
import com.solvino.unlim.common.dialogs.addToAlbum.AlbumPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class GalleryAlbumClickListener(private val gallery: Gallery) : View.OnClickListener {
    override fun onClick(view: View) {
        // The adapter's list itself is passed on, not a copy, so its size at callback time sets
        // the banner total.
        val selectedItems = gallery.galleryAdapter._selectedItemsArrayList

        if (selectedItems.isNullOrEmpty()) {
            gallery.galleryAdapter.enableEditMode(false)
        } else {
            val alertDialog =
                AlbumPicker { album ->
                    val destAlbumID = album.key ?: return@AlbumPicker

                    CoroutineScope(Dispatchers.IO).launch {
                        var progressBanner: Banner? = null

                        // withContext waits until the banner exists on Main before addToAlbum
                        // starts, so early callbacks find it set.
                        withContext(Dispatchers.Main) {
                            progressBanner = gallery.getProgressBanner(
                                gallery.resources.getString(R.string.adding_to) + " " + album.name
                            )

                            progressBanner?.show()
                        }

                        // A mutable box captured by the callbacks. It is incremented only inside
                        // Main coroutines, so increments do not interleave.
                        val counter = Ref.IntRef()
                        counter.element = 0

                        gallery.mediaOptions.addToAlbum(
                            selectedItems,
                            destAlbumID,
                            gallery.client
                        ) { _ ->
                            CoroutineScope(Dispatchers.Main).launch {
                                // With three items the banner gets 1/3, 2/3 and 3/3. The block
                                // that turns off edit mode is handed to the banner.
                                progressBanner?.setProgressValue(
                                    selectedItems.size.toFloat(),
                                    ++counter.element,
                                    true
                                ) {
                                    gallery.galleryAdapter.enableEditMode(false)
                                }
                            }
                        }

                        // Called right after addToAlbum returns on IO, without waiting for the
                        // Main coroutines launched by the callbacks.
                        gallery.showFullScreenAd()
                    }
                }

            alertDialog.show(gallery.requireActivity().supportFragmentManager, "albumpicker")
        }
    }
}
