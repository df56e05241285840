/*
 * Issues one TDLib GetMessage per id in mediaIdList. Each reply goes to its own
 * MoveFilesResultHandler, which rewrites the caption and reports the id on channel, so channel
 * gets at most one id per list entry.
 */
package com.solvino.unlim.repository.options

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class MoveFilesAction(
    val owner: MediaOptionsIml,
    val mediaIdList: CopyOnWriteArrayList<Long>,
    val client: Client,
    val chatId: Long,
    val newLocation: String,
    val channel: Channel<Long>
) {

    fun run(){
        for (id in mediaIdList) {
             client.send(
                TdApi.GetMessage(
                   chatId,
                    id
                ), MoveFilesResultHandler(this, id)
            )
        }
    }

}
