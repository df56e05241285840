package com.solvino.unlim.core.repository.main

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.Storage

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal suspend fun  MainRepositoryImpl.moveContentsToPath(
    contents: List<MediaContent>,
    cont: CancellableContinuation<Boolean>,
    path: String
) {
    val moved = mutableListOf<MediaContent>()
    // A failed move is swallowed, so the item simply does not appear in moved.
    contents.forEach {
        try {
            val response = contentService.moveFileToPath(
                storageId = Storage.storageId,
                messageId = it.messageId,
                path
            )
            response.toMediaContent()?.let(moved::add)
        } catch (_: Exception) {
        }
    }

    // Every requested item leaves the map, even failed ones; only successful moves are re-added
    // under their returned messageId. Resumes true regardless of failures.
    contents.forEach {
        _contents.remove(it.messageId)
    }
    moved.forEach {
        _contents[it.messageId] = it
    }

    sortContentsAndPublish()

    cont.resume(true)
}
