/*
 * Writes a new chunk saving progress into Compose state and keeps the raw percentage.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import androidx.compose.runtime.MutableState

import com.solvino.unlim.scenes.menus.files.chunks.ChunkSavingProgress

fun updateChunkSaving(chunkSaving: MutableState<ChunkSavingProgress>, progress: Int) {
    // Loading is true only strictly between 0 and 100: for example, 50 counts as loading, while 0
    // and 100 do not.
    chunkSaving.value = ChunkSavingProgress(
        isLoading = progress in 1..99,
        percentage = progress
    )
}
