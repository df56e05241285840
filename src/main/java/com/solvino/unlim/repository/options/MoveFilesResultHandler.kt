/*
 * Handles a fetched message by replacing its caption with one the owner builds from the action's
 * new location. Once TDLib answers the edit, the message id is sent on the action's channel.
 */
package com.solvino.unlim.repository.options

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class MoveFilesResultHandler(private val action: MoveFilesAction, val id: Long) : Client.ResultHandler{
    override fun onResult(obj: TdApi.Object?) {
        // constructor id of TdApi.Message
        if (obj!!.constructor == TdApi.Message.CONSTRUCTOR){
            // This is reached only for a Message reply; any other reply sends nothing to channel.
            // The caption depends only on newLocation, since the fetched message is checked for
            // its type but not read.
            val formattedText = action.owner.setNewDirectoryForFileCaption(action.newLocation)

            action.client.send(
                TdApi.EditMessageCaption(
                    action.chatId,
                    id,
                    null,
                    formattedText
                ), Client.ResultHandler {
                    CoroutineScope(Dispatchers.Default).launch {
                        action.channel.send(id)
                    }
                }
            )
        }
    }

}
