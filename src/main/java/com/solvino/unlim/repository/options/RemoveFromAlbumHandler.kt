/*
 * Handles a fetched message by stripping albumKey from its caption through the owner and writing
 * the result back with EditMessageCaption. Once TDLib answers the edit, id is sent on channel.
 */
package com.solvino.unlim.repository.options

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class RemoveFromAlbumHandler    (
                                    private val owner: MediaOptionsIml,
                                    private val client: Client,
                                    private val chatId: Long,
                                    private val albumKey: String,
                                    private val channel: Channel<Long>,
                                    private val id: Long
                                    ) : Client.ResultHandler{
    override fun onResult(obj: TdApi.Object?) {
        // constructor id of TdApi.Message
        if (obj!!.constructor == TdApi.Message.CONSTRUCTOR){
            // Replies other than a Message, such as an error, never reach this point, so nothing
            // is sent on channel for them.
            val message = (obj as TdApi.Message)
            val formattedText = owner.removeAlbumKeyFromCaption(message, albumKey)

            // A null reply markup is passed, and the new caption replaces the old one.
            client.send(
                TdApi.EditMessageCaption(
                    chatId,
                    id,
                    null,
                    formattedText
                ), Client.ResultHandler {
                    // The id is sent whatever the edit reply is, from a Default coroutine because
                    // send suspends.
                    CoroutineScope(Dispatchers.Default).launch {
                        channel.send(id)
                    }
                }
            )
        }
    }
}
