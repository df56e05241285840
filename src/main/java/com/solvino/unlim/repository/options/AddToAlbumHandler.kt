/*
 * Reacts to a TDLib result that should carry a message. mediaOptions rebuilds the message's
 * caption with albumKey added, and EditMessageCaption writes it back under the stored chatId and
 * id. Once that edit answers, id is pushed into channel so a receiver can count finished items.
 */
package com.solvino.unlim.repository.options

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class AddToAlbumHandler(private val mediaOptions: MediaOptionsIml,
                        private val client: Client,
                        private val chatId: Long,
                        private val id: Long,
                        private val albumKey: String,
                        private val channel: Channel<Long>): Client.ResultHandler {
    override fun onResult(obj : TdApi.Object) {
        // Only a Message result is handled; any other result, such as an error, edits nothing but
        // still sends the id to the channel.
        when (obj.constructor) {
            // constructor id of TdApi.Message
            TdApi.Message.CONSTRUCTOR -> {
                val caption = mediaOptions.addAlbumKeyToCaption(obj as TdApi.Message, albumKey)
                client.send(
                    TdApi.EditMessageCaption(chatId, id, null, caption),
                    object : Client.ResultHandler {
                        override fun onResult(obj: TdApi.Object) {
                            // onResult is a plain callback, so the suspending send runs in a new
                            // coroutine. The id goes out whether the edit answered with success or
                            // with an error.
                            CoroutineScope(Dispatchers.Default).launch {
                                channel.send(id)
                            }
                        }
                    }
                )
            }
            else -> CoroutineScope(Dispatchers.Default).launch {
                channel.send(id)
            }
        }
    }
}
