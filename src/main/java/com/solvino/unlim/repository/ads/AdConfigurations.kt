package com.solvino.unlim.repository.ads

/**
 * The ad settings in force for this user and install, one entry per kind of ad.
 */
data class AdConfigurations(val interstitialAd: InterstitialAd, val nativeAdvanced: NativeAdvanced)
