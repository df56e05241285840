package com.solvino.unlim.repository.options

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import org.drinkless.tdlib.Client

/**
 * The coroutine that marks each listed media as a favourite; each id goes to the channel once its
 * caption edit has answered.
 */
class AddToFavoritesWorker(
    private val mediaOptions: MediaOptionsIml,
    private val mediaIdList: CopyOnWriteArrayList<Long>,
    private val client: Client,
    private val chatId: Long,
    private val channel: Channel<Long>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // As a suspend (CoroutineScope) -> Unit it can be handed to launch as the body. Each call
        // runs a new AddToFavorites over the whole list.
        AddToFavorites(mediaOptions, mediaIdList, client, chatId, channel).run()
    }
}
