/*
 * Carries the single media item that a chunk dialog is built from.
 */
package com.solvino.unlim.scenes.menus.files.chunks

import com.solvino.unlim.core.repository.MediaContent

data class ChunkDialogInput(
    val content: MediaContent
)
