/*
 * Uploads document URIs into the current folder and posts each reported progress value to the
 * banner on the main dispatcher.
 */
package com.solvino.unlim.scenes.files

import android.net.Uri
import com.solvino.uikit.banner.Banner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun Files.uploadDocuments(files: List<Uri>, uploadBanner: Banner) {
    this.fileSyncer.uploadFile(files, this.foldersRepository.currentFolderPath) { size ->
        CoroutineScope(Dispatchers.Main).launch {
            // With 5 URIs, a reported 2 becomes (5, 2, true).
            uploadBanner.setProgressValue(files.size, size, true) {

            }
        }
    }
}
