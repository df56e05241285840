/*
 * Reads ad settings from Firebase Realtime Database and uses them to place native ads in a list
 * and to load native and interstitial ads through Google Mobile Ads. getAdConfigurations chains
 * two single-value reads: first a per-user flag, which it combines with an installer check, then
 * the shared admob node, whose parsed result it caches in adConfigurations. insertAdsInList,
 * getNativeAd and getFullscreenAd each await that method before doing their own work. Each suspend
 * method turns a callback API into a coroutine by resuming its continuation from a listener.
 */
package com.solvino.unlim.repository.ads

import android.content.Context
import android.os.Build
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.solvino.unlim.Application
import com.solvino.unlim.services.UserService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Instances are shared through getInstance, and each new instance starts a configuration fetch as
 * soon as it is built.
 */
class AdsRepository {

    /**
     * Stays null until the admob node has been read and parsed; it is only set on that success
     * path, so a missing node or a failed read makes later calls query Firebase again.
     */
    var adConfigurations: AdConfigurations? = null

    companion object {
        private var inst: AdsRepository? = null

        /**
         * Hands back the stored instance when one exists; otherwise it builds a new one, stores it
         * and returns it, which also triggers the fetch in init.
         */
        fun getInstance(): AdsRepository {
            val localInstance = inst
            if (localInstance != null) {
                return localInstance
            }
            return AdsRepository().also {
                inst = it
            }
        }
    }

    /**
     * The fetched value is discarded here; the call only warms the adConfigurations cache so that
     * later suspend calls can resume without a database round trip.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch { getAdConfigurations() }
    }

    /**
     * Example with adSpace 3 and nextAdSpaceJumper 5: position 3 matches adSpace and gets an ad,
     * position 10 gets one because 10 % 5 is 0, and position 7 gets none; position 0 also returns
     * true because 0 % 5 is 0.
     */
    suspend fun insertAdsInList(position: Int, sumSize: Int): Boolean =
        suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                getAdConfigurations().let { adConfigs ->
                    if (adConfigs.nativeAdvanced.isAdEnabled) {
                        // The Int position is widened to Long so it can be compared with the Long
                        // adSpace read from the database.
                        if (position.toLong() == adConfigs.nativeAdvanced.adSpace) {
                            continuation.resume(true)
                        } else {
                            // A nextAdSpaceJumper of 0 means no further positions get an ad.
                            continuation.resume(adConfigs.nativeAdvanced.nextAdSpaceJumper != 0L && position % adConfigs.nativeAdvanced.nextAdSpaceJumper == 0L)
                        }

                    } else {
                        continuation.resume(false)
                    }
                }
            }
        }

    /**
     * Loads one native ad with the configured native ad unit id and resumes with the ad on success
     * or null on a load failure; it does not check the nativeAdvanced enabled flag itself.
     */
    suspend fun getNativeAd(): NativeAd? =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                AdLoader.Builder(
                    Application.context,
                    getAdConfigurations().nativeAdvanced.adUnitId
                )
                    .forNativeAd {
                        continuation.resume(it)
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            continuation.resume(null)
                        }
                    }).withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build().loadAd(AdRequest.Builder().build())
            }
        }

    /**
     * A cached value resumes at once; otherwise the per-user read and the config read run one
     * after the other. A cancelled read in either step resumes with an Exception that carries the
     * DatabaseError message.
     */
    suspend fun getAdConfigurations(): AdConfigurations = suspendCoroutine { continuation ->
        if (adConfigurations != null) {
            continuation.resume(adConfigurations!!)

        } else {
            FirebaseDatabase.getInstance().reference.child("UserConfigurations")
                .child(UserService().getUserID().toString())
                .child("isAdEnabled")
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // Ads default to enabled when the user has no stored flag; a stored value
                        // that is not a Boolean makes the hard cast below throw.
                        var isEnabled = true

                        if (snapshot.exists()) {
                            isEnabled = snapshot.value as Boolean
                        }

                        // Even a user flagged for ads gets them only when the installer check
                        // passes, so a failed check disables both ad types.
                        isEnabled = isEnabled && verifyInstallerId(Application.context)

                        FirebaseDatabase.getInstance().reference.child("App/Configs/AdConfigurations/admob")
                            .addListenerForSingleValueEvent(object : ValueEventListener {
                                override fun onDataChange(adsSnapshot: DataSnapshot) {
                                    // When the config node is absent the continuation resumes
                                    // with all ads disabled, without caching that result.
                                    if (adsSnapshot.exists()) {
                                        // Each child falls back to false, an empty string or 0L
                                        // when it is missing or has another type; Firebase returns
                                        // whole numbers as Long, so a fractional adSpace also
                                        // becomes 0L.
                                        val nativeAdvanced = adsSnapshot.child("nativeAdvanced")
                                        var isEnable =
                                            isEnabled && (nativeAdvanced.child("isEnabled").value as? Boolean
                                                ?: false)
                                        val nativeAdUnitId =
                                            nativeAdvanced.child("adUnitId").value as? String ?: ""
                                        val adSpace =
                                            nativeAdvanced.child("adSpace").value as? Long ?: 0L
                                        val nextAdSpaceJumper =
                                            nativeAdvanced.child("nextAdSpaceJumper").value as? Long
                                                ?: 0L

                                        val nativeAdvancedObject = NativeAdvanced(
                                            isEnable,
                                            nativeAdUnitId,
                                            adSpace,
                                            nextAdSpaceJumper
                                        )

                                        val interstitialAdObject =
                                            adsSnapshot.child("Interstitial")
                                        // The same variable is reused, so the interstitial flag is
                                        // also the user-level result ANDed with its own isEnabled
                                        // child.
                                        isEnable =
                                            isEnabled && (interstitialAdObject.child("isEnabled").value as? Boolean
                                                ?: false)
                                        val interstitialAdUnitId =
                                            interstitialAdObject.child("adUnitId").value as? String
                                                ?: ""
                                        val interstitialAd =
                                            InterstitialAd(isEnable, interstitialAdUnitId)

                                        // This is the only place the cache is written, so every
                                        // later call reuses these values for the life of the
                                        // instance.
                                        adConfigurations = AdConfigurations(
                                            interstitialAd,
                                            nativeAdvanced = nativeAdvancedObject
                                        )

                                        adConfigurations?.let {
                                            continuation.resume(it)
                                        }
                                    } else {
                                        // A disabled result with empty unit ids and zero positions
                                        // makes insertAdsInList return false and getFullscreenAd
                                        // return null.
                                        continuation.resume(
                                            AdConfigurations(
                                                InterstitialAd(false, ""),
                                                nativeAdvanced = NativeAdvanced(false, "", 0L, 0L)
                                            )
                                        )
                                    }
                                }

                                override fun onCancelled(error: DatabaseError) {
                                    continuation.resumeWithException(Exception(error.message.toString()))
                                }
                            })
                    }

                    override fun onCancelled(error: DatabaseError) {
                        continuation.resumeWithException(Exception(error.message.toString()))
                    }

                })
        }
    }

    /**
     * Runs on the main dispatcher, where the Mobile Ads SDK expects InterstitialAd.load to be
     * called. The second getAdConfigurations call hits the cache, because an enabled interstitial
     * can only come from the parsed path that stored adConfigurations.
     */
    suspend fun getFullscreenAd(context: Context): com.google.android.gms.ads.interstitial.InterstitialAd? =
        suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Main).launch {
                if (getAdConfigurations().interstitialAd.isAdEnabled) {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(
                        context,
                        getAdConfigurations().interstitialAd.adUnitId,
                        com.google.android.gms.ads.AdRequest.Builder().build(),
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(p0: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                continuation.resume(p0)
                            }

                            override fun onAdFailedToLoad(p0: LoadAdError) {
                                continuation.resume(null)
                            }
                        }
                    )
                } else {
                    continuation.resume(null)
                }
            }
        }

    /**
     * Returns true only when the installing package is one of the two listed names; a null
     * installer counts as invalid.
     */
    fun verifyInstallerId(context: Context): Boolean {
        // A list with valid installers package name
        val validInstallers: List<String> = listOf("com.android.vending", "com.google.android.feedback")

        // The package name of the app that has installed your app
        val installer = getInstallerPackageName(context, context.packageName)

        // true if your app has been installed by one of the valid installers
        return installer != null && validInstallers.contains(installer)
    }

    /**
     * On API 30 and above it asks getInstallSourceInfo for the installing package; older versions
     * use the deprecated getInstallerPackageName.
     */
    private fun getInstallerPackageName(context: Context, packageName: String): String? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val installSourceInfo = context.packageManager.getInstallSourceInfo(packageName)
                installSourceInfo.installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(packageName)
            }
        } catch (error: Throwable) {
            // Any error raised by the package manager, for example an unknown package name, is
            // turned into null, which verifyInstallerId treats as an invalid installer.
            null
        }
    }

}
