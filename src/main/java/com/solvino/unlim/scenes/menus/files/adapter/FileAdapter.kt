package com.solvino.unlim.scenes.menus.files.adapter

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.services.content.CHUNKLABEL
import com.solvino.unlim.scenes.menus.files.FileChunk
import com.solvino.unlim.scenes.menus.files.FileContent

/**
 * Turns media into one entry per chunked upload or per plain message, in first-seen group order;
 * an empty list gives an empty result.
 */
fun List<MediaContent>.toFileContent(): List<FileContent> {

    // Group chunked uploads by the base name between the chunk labels; other media by message id
    val groupedMap = this.groupBy { media ->
        if (CHUNKLABEL in media.caption) {
            // remove the [i] part to get the base
            media.caption.substringAfter(CHUNKLABEL).substringBeforeLast(CHUNKLABEL)
                .substringBeforeLast("[")
        } else {
            // Keys mix String and message id types, so a caption base can never collide with a
            // plain message.
            media.messageId
        }
    }

    val fileContents = mutableListOf<FileContent>()

    // For each group, pick the "main" one and the chunked ones
    groupedMap.forEach { (_, chunks) ->
        if (chunks.isEmpty()) return@forEach

        // A lone member, chunked or not, is shown as an unmerged file.
        if (chunks.size == 1) {
            fileContents.add(FileContent(mainContent = chunks[0], isChunk = false, chunks = null))
            return@forEach
        }

        val sortedChunks = chunks.sortedBy { chunk ->
            val indexStr = chunk.caption.substringAfterLast("[").substringBeforeLast("]")
            // Throws NumberFormatException when a grouped caption lacks a numeric "[n]" index.
            indexStr.toLong()
        }

        // The chunk with the lowest index is main; the rest go into `chunks`.
        val main = sortedChunks[0]
        // Numbers restart at 0 after dropping main, so the chunk captioned [1] gets number 0 when
        // main is [0].
        val chunkedList = sortedChunks
            .drop(1)
            .mapIndexed { number, mediaContent ->
                val sizeStr =
                    mediaContent.caption.substringAfter(CHUNKLABEL).substringBeforeLast(CHUNKLABEL)
                        .substringBeforeLast("[")
                // chunkId holds the caption base text between the labels.
                FileChunk(chunkContent = mediaContent, chunkId = sizeStr, chunkIndex = number)
            }

        fileContents.add(
            FileContent(mainContent = main, isChunk = true, chunks = chunkedList)
        )
    }

    return fileContents
}
