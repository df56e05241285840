package com.solvino.unlim.repository.options

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import org.drinkless.tdlib.Client

/**
 * The coroutine that moves each listed file to the folder path; each id goes to the channel once
 * its caption edit has answered.
 */
class MoveFilesToLocationWorker(
    private val owner: MediaOptionsIml,
    private val mediaIdList: CopyOnWriteArrayList<Long>,
    private val client: Client,
    private val chatId: Long,
    private val newLocation: String,
    private val channel: Channel<Long>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The folder path goes to MoveFilesAction unchanged. Each invocation builds a new action,
        // so invoking the worker twice runs the whole list twice.
        MoveFilesAction(owner, mediaIdList, client, chatId, newLocation, channel).run()
    }
}
