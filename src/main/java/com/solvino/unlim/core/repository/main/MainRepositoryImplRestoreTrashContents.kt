package com.solvino.unlim.core.repository.main

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.Storage

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes with true only when every item was restored, so callers can tell partial failure
 * from success.
 */
internal suspend fun MainRepositoryImpl.restoreTrashContents(
    contents: List<MediaContent>,
    cont: CancellableContinuation<Boolean>,
) {
    val newContents = mutableListOf<MediaContent>()
    val failedContents = mutableListOf<MediaContent>()
    for (content in contents) {
        // Items that fail to restore or convert are skipped
        var restored = false
        val mediaContent = try {
            val message = contentService.restoreTrash(Storage.storageId, content.messageId)
            restored = true
            message.toMediaContent()
        } catch (e: Exception) {
            null
        }
        if (!restored) {
            failedContents.add(content)
        }
        if (mediaContent != null) {
            newContents.add(mediaContent)
        }
    }
    // Every requested id is removed first, except ones that failed to restore, so a failed item
    // stays in the list.
    for (content in contents) {
        if (content !in failedContents) {
            _contents.remove(content.messageId)
        }
    }

    // Restored items are inserted after removal so a restored item whose id matches an old one is
    // kept.
    for (content in newContents) {
        _contents[content.messageId] = content
    }

    sortContentsAndPublish()
    cont.resume(failedContents.isEmpty())
}
