package com.solvino.unlim.repository.options

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import org.drinkless.tdlib.TdApi

/**
 * The coroutine that waits for the fetched message on the channel and resumes the caller with it,
 * or with the failure when the channel is closed without one.
 */
class GetMediaByIdWorker(
    private val cont: CancellableContinuation<TdApi.Message>,
    private val channel: Channel<TdApi.Message>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching turns a closed channel's exception into a failed Result, so the caller is
        // resumed with it rather than left waiting.
        cont.resumeWith(runCatching { channel.receive() })
    }
}
