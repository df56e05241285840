/*
 * Forwards a fetched message into channel. Any other reply closes the channel, so a receiver's
 * loop over it ends.
 */
package com.solvino.unlim.repository.options

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class GetMediaByIdHandler(private val channel: Channel<TdApi.Message>): Client.ResultHandler {
    override fun onResult(obj: TdApi.Object?) {
        // constructor id of TdApi.Message
        if (obj!!.constructor == TdApi.Message.CONSTRUCTOR)
            // channel.send suspends, so it runs in a new Default coroutine rather than in this
            // non-suspending callback.
            CoroutineScope(Dispatchers.Default).launch {
                val message = obj as TdApi.Message
                channel.send(message)
            }
        else
            channel.close()
    }
}
