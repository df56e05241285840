/*
 * Takes the content URIs the user picked and handles them in two independent coroutines. The IO
 * coroutine turns each URI into a file path and uploads that file through the gallery's file
 * syncer. The Main coroutine tries to show a fullscreen interstitial ad. Neither coroutine waits
 * for the other.
 */
package com.solvino.unlim.scenes.gallery

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.solvino.unlim.Application
import com.solvino.unlim.repository.ads.AdsRepository
import com.solvino.unlim.core.services.storage.RealPathUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ContentResultCallback(private val gallery: Gallery) : ActivityResultCallback<List<@JvmSuppressWildcards Uri>> {

    override fun onActivityResult(result: List<Uri>) {
        // Uploads run one at a time in list order. An empty list uploads nothing, but the ad is
        // still attempted.
        CoroutineScope(Dispatchers.IO).launch {
            for (uri in result) {
                try {
                    // requireContext throws if the fragment is detached, and the catch turns that
                    // into a skipped file.
                    gallery.fileSyncer.uploadMedia(
                        File(
                            RealPathUtil.getRealPath(gallery.requireContext(), uri)
                        )
                    )
                } catch (e: Exception) {
                    // A file that fails is skipped and the remaining uploads go on
                }
            }
        }
        // A null ad is passed over by the safe call.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                (AdsRepository.getInstance().getFullscreenAd(
                    Application.context
                ) as InterstitialAd?)?.let { it.show(gallery.fragmentActivity) }
            } catch (e: java.lang.Exception) {
                // Ad failures are ignored
            }
        }
    }
}
