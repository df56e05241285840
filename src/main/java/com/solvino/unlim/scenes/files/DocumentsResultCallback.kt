package com.solvino.unlim.scenes.files

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.solvino.uikit.banner.Banner
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.repository.ads.AdsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentsResultCallback(private val files: Files) : ActivityResultCallback<List<Uri>> {

    override fun onActivityResult(uris: List<Uri>) {
        val progressBanner = files.getProgressBanner(files.resources.getString(R.string.preparing_files))

        // The banner is shown only when something was picked; an empty list still goes through
        // preparation and the ad attempt below.
        if (uris.isNotEmpty())
            progressBanner.show()

        // Preparation runs off the main thread and is not awaited, so the ad below can appear
        // while files are still being prepared.
        CoroutineScope(Dispatchers.IO).launch {
            prepareDocuments(uris, progressBanner)
        }

        // Show a fullscreen ad if one is available; errors are ignored
        CoroutineScope(Dispatchers.Main).launch {
            try {
                AdsRepository.getInstance().getFullscreenAd(Application.context)?.show(files.fragmentActivity)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Copies the picked documents into the app and uploads them to the current folder, the banner
     * counting them; then the banner goes and the folder reloads.
     */
    private suspend fun prepareDocuments(uris: List<Uri>, progressBanner: Banner) {
        files.uploadDocuments(uris, progressBanner)
        withContext(Dispatchers.Main) {
            progressBanner.dismiss()
            files.update.postValue(Unit)
        }
    }
}
