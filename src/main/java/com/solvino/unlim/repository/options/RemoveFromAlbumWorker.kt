package com.solvino.unlim.repository.options

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import org.drinkless.tdlib.Client

/**
 * The coroutine that takes each listed media out of the album with the key; each id goes to the
 * channel once its caption edit has answered.
 */
class RemoveFromAlbumWorker(
    private val mediaOptions: MediaOptionsIml,
    private val mediaIdList: CopyOnWriteArrayList<Long>,
    private val client: Client,
    private val chatId: Long,
    private val albumKey: String,
    private val channel: Channel<Long>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The album key goes to the task unchanged. Can be passed to launch as the body, and each
        // call runs a new RemoveFromAlbumTask over the whole list.
        RemoveFromAlbumTask(mediaOptions, mediaIdList, client, chatId, albumKey, channel).run()
    }
}
