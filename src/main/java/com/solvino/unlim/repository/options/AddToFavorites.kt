/*
 * Marks every message in mediaIdList as a favorite by changing its caption. For each id, run
 * requests the message, mediaOptions builds a favorites caption from it, and EditMessageCaption
 * writes it back. The id is then sent on channel, so a receiver waiting for one id per entry
 * learns when all edits have answered.
 */
package com.solvino.unlim.repository.options

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class AddToFavorites(
    private val mediaOptions: MediaOptionsIml,
    private val mediaIdList: CopyOnWriteArrayList<Long>,
    private val client: Client,
    private val chatId: Long,
    private val channel: Channel<Long>
) {
    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so ids added meanwhile are skipped. run
     * returns once the requests are queued, before any reply arrives.
     */
    suspend fun run() = mediaIdList.forEach { id ->
        client.send(
            TdApi.GetMessage(chatId, id),
            object : Client.ResultHandler {
                override fun onResult(obj : TdApi.Object) {
                    // A non-Message result for an id still reports that id, so a receiver counting
                    // ids sees one per list entry.
                    when (obj.constructor) {
                        // constructor id of TdApi.Message
                        TdApi.Message.CONSTRUCTOR -> {
                            val caption = mediaOptions.addFavoritesToCaption(obj as TdApi.Message)
                            client.send(TdApi.EditMessageCaption(chatId, id, null, caption), object : Client.ResultHandler {
                                override fun onResult(obj: TdApi.Object) {
                                    // Sent after the edit replies, successful or not, from a new
                                    // coroutine because this callback cannot suspend.
                                    CoroutineScope(Dispatchers.Default).launch {
                                        channel.send(id)
                                    }
                                }
                            })
                        }
                        else -> {
                            CoroutineScope(Dispatchers.Default).launch {
                                channel.send(id)
                            }
                        }
                    }
                }
            })
    }
}
