/*
 * Rewrites captions for a batch of messages in one chat and signals each completion through a
 * channel. Each id is fetched with GetMessage, its caption rebuilt by removeTrashIdToCaption,
 * edited with EditMessageCaption, and then sent into the channel.
 */
package com.solvino.unlim.repository.options

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

internal class RestoreFromTrashTask(private val mediaOptions: MediaOptionsIml, private val mediaIdList: CopyOnWriteArrayList<Long>,
                                    private val client: Client, private val chatId: Long, private val channel: Channel<Long>) : Runnable {
  override fun run() {
    // Requests go out without waiting, so replies and channel sends can come in any order.
    for (mediaId in mediaIdList) {
      client.send(TdApi.GetMessage(chatId, mediaId), object : Client.ResultHandler {
        override fun onResult(tdObject: TdApi.Object) {
          // constructor id of TdApi.Message
          if (tdObject.constructor == TdApi.Message.CONSTRUCTOR) {
            val orgString = mediaOptions.removeTrashIdToCaption(tdObject as TdApi.Message)
            client.send(TdApi.EditMessageCaption(chatId, mediaId, null, orgString),
                object : Client.ResultHandler {
                  override fun onResult(result: TdApi.Object?) {
                    // A fresh coroutine runs the suspending send, whatever the edit returned,
                    // error included.
                    CoroutineScope(Dispatchers.Default).launch {
                      channel.send(mediaId)
                    }
                  }
                })
          }
        }
      })
    }
  }
}
