/*
 * Removes the given message ids from _contents, republishes the sorted map, and resumes the
 * continuation with true unconditionally.
 */
package com.solvino.unlim.core.repository.main

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal suspend fun MainRepositoryImpl.removeContentsByIdAndPublish(
    messageIds: List<Long>,
    cont: CancellableContinuation<Boolean>
) {
    messageIds.forEach { _contents.remove(it) }
    sortContentsAndPublish()
    cont.resume(true)
}
