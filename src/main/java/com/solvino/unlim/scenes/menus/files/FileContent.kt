/*
 * Bundles a media item with a chunk flag and a nullable chunk list.
 */
package com.solvino.unlim.scenes.menus.files

import com.solvino.unlim.core.repository.MediaContent

data class FileContent(
    val mainContent: MediaContent,
    val isChunk: Boolean,
    val chunks: List<FileChunk>?
)
