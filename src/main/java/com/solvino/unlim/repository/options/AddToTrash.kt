/*
 * Tags each message in mediaIdList as trashed through its caption. run fetches every message,
 * mediaOptions adds a trash id to its caption, and EditMessageCaption stores it. The id is then
 * reported on channel from a new coroutine.
 */
package com.solvino.unlim.repository.options

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class AddToTrash(private val mediaOptions: MediaOptionsIml,
                 private val mediaIdList: CopyOnWriteArrayList<Long>,
                 private val client: Client,
                 private val chatId: Long,
                 private val channel: Channel<Long>) {
    /**
     * The list is iterated as a snapshot, and run returns as soon as each fetch is queued.
     */
    suspend fun run() = mediaIdList.forEach { id ->
        client.send(
            TdApi.GetMessage(chatId, id),
            object : Client.ResultHandler {
                override fun onResult(obj : TdApi.Object) {
                    // Only a Message result goes on. Any other result, such as an error, sends no
                    // id, so the channel then gets fewer ids than the list has.
                    when (obj.constructor) {
                        // constructor id of TdApi.Message
                        TdApi.Message.CONSTRUCTOR -> {
                            val caption = mediaOptions.addTrashIdToCaption(obj as TdApi.Message)
                            client.send(TdApi.EditMessageCaption(chatId, id, null, caption), object : Client.ResultHandler {
                                override fun onResult(obj: TdApi.Object) {
                                    CoroutineScope(Dispatchers.Default).launch {
                                        channel.send(id)
                                    }
                                }
                            })
                        }
                    }
                }
            })
    }
}
