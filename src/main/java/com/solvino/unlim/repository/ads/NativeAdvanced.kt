package com.solvino.unlim.repository.ads

/**
 * The native ad settings read from the database: whether native ads show, their ad unit, the
 * list position of the first ad and the step between later ones.
 */
data class NativeAdvanced(
    val isAdEnabled: Boolean,
    val adUnitId: String,
    val adSpace: Long,
    val nextAdSpaceJumper: Long
)
