/*
 * Holds the single media item that one chunk row is built from.
 */
package com.solvino.unlim.scenes.menus.files.chunks.item

import com.solvino.unlim.core.repository.MediaContent

data class ChunkItemInput(
    val item: MediaContent,
)
