/*
 * Deletes the items selected in the files adapter once a dialog confirms it, while a progress
 * banner is shown. The deletion runs on an IO coroutine. Its callback removes the deleted ids from
 * the adapter on a Default coroutine and updates the banner on Main, where the banner's completion
 * leaves selection mode and reloads the media repository.
 */
package com.solvino.unlim.scenes.files

import android.view.View
import com.solvino.unlim.R
import com.solvino.unlim.dialogs.AlertDialogs
import com.solvino.unlim.repository.MediaRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteClickListener(private val files: Files) : View.OnClickListener {

    override fun onClick(v: View?) {
        val selectedItemIds = files.filesAdapter._selectedItemsArrayList

        // With nothing selected there is nothing to delete, so the click just leaves selection
        // mode and no dialog opens.
        if (selectedItemIds == null || selectedItemIds.isEmpty()) {
            files.filesAdapter.enableSelection(false)
            return
        }

        AlertDialogs().deleteDialog(files.requireContext(), files.resources.getString(R.string.delete_files_message)) { dialog, deleteRequested ->
            if (deleteRequested) {
                dialog.dismiss()

                val progressBanner = files.getProgressBanner(files.resources.getString(R.string.deleting_items))
                progressBanner.show()

                CoroutineScope(Dispatchers.IO).launch {
                    files.mediaOptions.deleteMedia(selectedItemIds, files.client) { deletedItemIds ->
                        CoroutineScope(Dispatchers.Default).launch {

                            deletedItemIds.forEach {
                                files.filesAdapter.removeMediaById(it)
                            }
                        }

                        CoroutineScope(Dispatchers.Main).launch {
                            // Compares the number selected with the number actually deleted, e.g.
                            // 5 and 3. The adapter removals run in a separate coroutine, so they
                            // may still be in progress when this block runs.
                            progressBanner.setProgressValue(selectedItemIds.size, deletedItemIds.size, true) {
                                files.filesAdapter.enableSelection(false)
                                MediaRepository.reload()
                            }
                        }
                    }
                }
            } else
                dialog.dismiss()
        }
    }
}
