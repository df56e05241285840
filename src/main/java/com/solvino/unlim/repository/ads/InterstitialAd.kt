package com.solvino.unlim.repository.ads

/**
 * The full-screen ad settings read from the database: whether they show and their ad unit.
 */
data class InterstitialAd(val isAdEnabled: Boolean, val adUnitId: String)
