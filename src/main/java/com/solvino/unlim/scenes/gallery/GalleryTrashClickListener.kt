/*
 * Handles the trash action in gallery edit mode. With nothing selected it leaves edit mode.
 * Otherwise it asks for confirmation, shows a progress banner, and sends the selection to
 * mediaOptions.addToTrash on IO. Each per-item callback removes that item from the adapter and
 * moves the banner forward on Main.
 */
package com.solvino.unlim.scenes.gallery

import android.view.View
import com.solvino.unlim.R
import com.solvino.unlim.dialogs.AlertDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class GalleryTrashClickListener(private val gallery: Gallery) : View.OnClickListener {
    override fun onClick(view: View) {
        // The live adapter list is used, so the banner total reflects its size when each callback
        // runs.
        val selectedItems = gallery.galleryAdapter._selectedItemsArrayList

        if (selectedItems.isNullOrEmpty()) {
            gallery.galleryAdapter.enableEditMode(false)
        } else {
            val alertDialogs = AlertDialogs()
            alertDialogs.moveToTrashDialog(
                gallery.requireContext(),
                gallery.resources.getString(R.string.move_to_trash_message)
            ) { dialog, result ->
                if (result) {
                    dialog.dismiss()

                    val moreProgressBanner = gallery.getProgressBanner(
                        gallery.resources.getString(R.string.moving_to_trash)
                    )

                    // Shown on the dialog callback's thread before any work starts.
                    moreProgressBanner.show()

                    CoroutineScope(Dispatchers.IO).launch {
                        // Counts finished items. It is incremented only in Main coroutines, so the
                        // increments stay ordered.
                        val counter = Ref.IntRef()
                        counter.element = 0

                        gallery.mediaOptions.addToTrash(selectedItems,
                            gallery.client
                        ) { mediaID ->
                            CoroutineScope(Dispatchers.Default).launch {
                                // Removal runs on Default, separate from the banner update, so the
                                // two may finish in either order.
                                gallery.galleryAdapter.removeMediaById(mediaID)
                            }

                            CoroutineScope(Dispatchers.Main).launch {
                                moreProgressBanner.setProgressValue(
                                    selectedItems.size.toFloat(),
                                    ++counter.element,
                                    true
                                ) {
                                    gallery.galleryAdapter.enableEditMode(false)
                                }
                            }
                        }

                    }

                    // Runs as soon as the IO job is launched, not after the trash work finishes.
                    gallery.showFullScreenAd()
                } else {
                    // Declining only closes the dialog, and the selection and edit mode stay as
                    // they are.
                    dialog.dismiss()
                }
            }
        }
    }
}
