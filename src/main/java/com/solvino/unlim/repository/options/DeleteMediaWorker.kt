package com.solvino.unlim.repository.options

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import org.drinkless.tdlib.Client

/**
 * The coroutine that deletes the listed media in one request; the whole list goes to the channel
 * once the request has answered.
 */
class DeleteMediaWorker(
    private val client: Client,
    private val chatId: Long,
    private val mediaIdList: CopyOnWriteArrayList<Long>,
    private val channel: Channel<CopyOnWriteArrayList<Long>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new DeleteMediaAction on each call. The caller receives one list from the channel,
        // unlike the per-id workers.
        DeleteMediaAction(client, chatId, mediaIdList, channel).run()
    }
}
