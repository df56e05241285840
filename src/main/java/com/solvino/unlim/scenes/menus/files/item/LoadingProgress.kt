/*
 * Snapshot of one transfer: whether it is running, a Float progress, an indicator string and its
 * direction.
 */
package com.solvino.unlim.scenes.menus.files.item

data class LoadingProgress(
    val isLoading: Boolean,
    val progress: Float,
    val indicator: String,
    val state: LoadingProgressState
)
