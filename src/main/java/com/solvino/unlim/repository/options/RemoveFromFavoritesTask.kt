/*
 * Rewrites the captions of several messages in one chat and reports each finished id on a channel.
 * For every id it fetches the message, builds the new caption with removeFavoritesFromCaption,
 * sends EditMessageCaption, and then pushes the id into the channel.
 */
package com.solvino.unlim.repository.options

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

internal class RemoveFromFavoritesTask(private val mediaOptions: MediaOptionsIml, private val mediaIdList: CopyOnWriteArrayList<Long>,
                                       private val client: Client, private val chatId: Long, private val channel: Channel<Long>) : Runnable {
  override fun run() {
    for (mediaId in mediaIdList) {
      client.send(TdApi.GetMessage(chatId, mediaId), object : Client.ResultHandler {
        override fun onResult(tdObject: TdApi.Object) {
          // constructor id of TdApi.Message
          if (tdObject.constructor == TdApi.Message.CONSTRUCTOR) {
            val orgString = mediaOptions.removeFavoritesFromCaption(tdObject as TdApi.Message)
            // Null means no reply markup is set.
            client.send(TdApi.EditMessageCaption(chatId, mediaId, null, orgString),
                object : Client.ResultHandler {
                  override fun onResult(result: TdApi.Object?) {
                    // Channel.send suspends, so it runs in a new coroutine instead of inside the
                    // callback; the edit result is not checked, so a failed edit still reports its
                    // id.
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
