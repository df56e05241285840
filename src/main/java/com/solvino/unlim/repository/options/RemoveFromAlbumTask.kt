/*
 * Sends one TDLib GetMessage request per media id in the chat, passing this task and the id to
 * RemoveFromAlbumMessageHandler, which handles each reply.
 */
package com.solvino.unlim.repository.options

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

internal class RemoveFromAlbumTask(val mediaOptions: MediaOptionsIml, val mediaIdList: CopyOnWriteArrayList<Long>,
                                   val client: Client, val chatId: Long, val albumKey: String, val channel: Channel<Long>) : Runnable {
  override fun run() {
    // Iterating a CopyOnWriteArrayList walks a snapshot, so ids added mid-loop are not requested.
    for (mediaId in mediaIdList) {
      client.send(TdApi.GetMessage(chatId, mediaId), RemoveFromAlbumMessageHandler(this, mediaId))
    }
  }
}
