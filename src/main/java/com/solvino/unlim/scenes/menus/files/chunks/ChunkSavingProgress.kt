/*
 * Pairs a loading flag with an integer percentage for saving progress.
 */
package com.solvino.unlim.scenes.menus.files.chunks

data class ChunkSavingProgress(
    val isLoading: Boolean,
    val percentage: Int
)
