/*
 * Drops the given items from _contents by messageId, republishes the sorted result, and resumes
 * the continuation with true however many keys were present.
 */
package com.solvino.unlim.core.repository.main

import com.solvino.unlim.core.repository.MediaContent

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal suspend fun MainRepositoryImpl.removeContentsAndPublish(
    withChunksIfExist: List<MediaContent>,
    cont: CancellableContinuation<Boolean>
) {
    withChunksIfExist.forEach { _contents.remove(it.messageId) }
    sortContentsAndPublish()

    cont.resume(true)
}
