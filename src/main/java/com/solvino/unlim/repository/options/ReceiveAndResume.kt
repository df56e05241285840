/*
 * Bridges a channel to a suspended caller: run waits for one map of Long to String and resumes the
 * given continuation with it.
 */
package com.solvino.unlim.repository.options

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel

class ReceiveAndResume(private val continuation: CancellableContinuation<MutableMap<Long, String>>,
                       private val channel: Channel<MutableMap<Long, String>>) {
    suspend fun run() {
        continuation.resume(
            channel.receive()
        )
    }
}
