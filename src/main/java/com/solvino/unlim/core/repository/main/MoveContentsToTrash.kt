/*
 * Asks contentService to trash each item in turn and ignores any exception for that item. It then
 * updates the shared _contents map, re-sorts and publishes it, and resumes the caller's
 * continuation with whether every item was trashed.
 */
package com.solvino.unlim.core.repository.main

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.Storage

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal suspend fun  MainRepositoryImpl.moveContentsToTrash(
    contents: List<MediaContent>,
    cont: CancellableContinuation<Boolean>
) {
    val moved = mutableListOf<MediaContent>()
    val trashed = mutableListOf<MediaContent>()
    contents.forEach {
        try {
            val response = contentService.moveToTrash(
                storageId = Storage.storageId,
                messageId = it.messageId
            )
            // An item counts as trashed only when both the response and its conversion are
            // non-null; otherwise it stays in place.
            response?.toMediaContent()?.let { result ->
                moved.add(result)
                trashed.add(it)
            }
        } catch (_: Exception) {
        }
    }

    // Only trashed items are removed first, so failures stay locally; successful results are
    // re-inserted, keyed by their returned messageId.
    trashed.forEach {
        _contents.remove(it.messageId)
    }
    moved.forEach {
        _contents[it.messageId] = it
    }

    sortContentsAndPublish()

    // For example, trashing 3 of 4 items resumes false.
    cont.resume(trashed.size == contents.size)
}
