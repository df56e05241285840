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
    val succeeded = mutableListOf<MediaContent>()
    // A failed move is swallowed, so the item simply does not appear in moved.
    contents.forEach {
        try {
            val response = contentService.moveFileToPath(
                storageId = Storage.storageId,
                messageId = it.messageId,
                path
            )
            succeeded.add(it)
            response.toMediaContent()?.let(moved::add)
        } catch (_: Exception) {
        }
    }

    // Only items whose move succeeded leave the map; successful moves are re-added
    // under their returned messageId. Resumes true only if every move succeeded.
    succeeded.forEach {
        _contents.remove(it.messageId)
    }
    moved.forEach {
        _contents[it.messageId] = it
    }

    sortContentsAndPublish()

    cont.resume(succeeded.size == contents.size)
}
