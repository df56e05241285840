/*
 * Pairs one media item with its chunk id and position index.
 */
package com.solvino.unlim.scenes.menus.files

import com.solvino.unlim.core.repository.MediaContent

data class FileChunk(
    val chunkContent: MediaContent,
    val chunkId: String,
    val chunkIndex: Int
)
