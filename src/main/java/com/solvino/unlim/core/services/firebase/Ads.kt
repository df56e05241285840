/*
 * Holds two strings, native and interstitial, as returned by FirebaseService.getAds.
 */
package com.solvino.unlim.core.services.firebase

data class Ads(
    val native : String,
    val interstitial : String
)
