/*
 * Sends one TDLib request that deletes all listed messages in chatId for every chat member. The
 * result handler keeps this action, so channel stays reachable when TDLib replies.
 */
package com.solvino.unlim.repository.options

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class DeleteMediaAction(
    val client: Client,
    val chatId: Long,
    val mediaIdList: CopyOnWriteArrayList<Long>,
    val channel: Channel<CopyOnWriteArrayList<Long>>
) {

    fun run() {
        client.send(
            TdApi.DeleteMessages(
                chatId,
                mediaIdList.toLongArray(),
                true
            ), DeleteMediaResultHandler(this)
        )
    }
}
