package com.solvino.unlim.core.repository.main

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.Storage

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes with true even when every item failed to restore, so callers cannot tell partial failure
 * from success.
 */
internal suspend fun MainRepositoryImpl.restoreTrashContents(
    contents: List<MediaContent>,
    cont: CancellableContinuation<Boolean>,
) {
    val newContents = mutableListOf<MediaContent>()
    for (content in contents) {
        // Items that fail to restore or convert are skipped
        val mediaContent = try {
            val message = contentService.restoreTrash(Storage.storageId, content.messageId)
            message.toMediaContent()
        } catch (e: Exception) {
            null
        }
        if (mediaContent != null) {
            newContents.add(mediaContent)
        }
    }
    // Every requested id is removed first, including ones that failed, so a failed item drops out
    // of the list.
    for (content in contents) {
        _contents.remove(content.messageId)
    }

    // Restored items are inserted after removal so a restored item whose id matches an old one is
    // kept.
    for (content in newContents) {
        _contents[content.messageId] = content
    }

    sortContentsAndPublish()
    cont.resume(true)
}
