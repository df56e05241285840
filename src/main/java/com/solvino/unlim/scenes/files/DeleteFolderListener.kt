/*
 * Handles the dialog's confirm click by deleting the current folder. Only on a successful callback
 * does it navigate back, show a progress banner and delete that folder's media, removing items
 * from the adapter on Default and updating the banner on Main.
 */
package com.solvino.unlim.scenes.files

import android.content.DialogInterface
import com.solvino.unlim.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteFolderListener(private val files: Files) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        files.foldersRepository.deleteFolder(files.foldersRepository.currentFolderPath) {
            if (it) {
                CoroutineScope(Dispatchers.Main).launch {
                    files.foldersRepository.goBack()
                }
                val deletingItemsProgressBanner = files.getProgressBanner(files.resources.getString(R.string.deleting_items))
                deletingItemsProgressBanner.show()
                val ids: List<Long> =
                    files.foldersRepository.getDirectoryFiles(files.foldersRepository.currentFolderPath).map { it.id }
                // deleteMedia gets this thread-safe copy because it runs on the IO dispatcher
                // while this callback continues.
                val idsToDelete = CopyOnWriteArrayList<Long>(ids)
                CoroutineScope(Dispatchers.IO).launch {
                    files.mediaOptions.deleteMedia(idsToDelete, files.client) { ids ->
                        CoroutineScope(Dispatchers.Default).launch {
                            ids.forEach { files.filesAdapter.removeMediaById(it) }
                        }
                        CoroutineScope(Dispatchers.Main).launch {
                            // The returned id count is passed as both values, so 4 ids gives (4,
                            // 4, true). The trailing lambda turns adapter selection off.
                            deletingItemsProgressBanner.setProgressValue(ids.size, ids.size, true) { files.filesAdapter.enableSelection(false) }
                        }
                    }
                }
            }
        }
    }
}
