package com.solvino.unlim.client

import java.util.Collections
import java.util.WeakHashMap
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class UnlimClient {
    interface Callback : Client.ResultHandler
    companion object{
        private var client: Client? = null
        // Every caller's handler gets the updates; each is held weakly, so it can go once its
        // screen is gone.
        private val handlers: MutableSet<Callback> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))
        fun getClient(activity: Callback): Client {
            handlers.add(activity)
            if (client == null) {
                client = Client.create(Client.ResultHandler { update ->
                    synchronized(handlers) { handlers.toList() }.forEach { it.onResult(update) }
                }, null, null)
            }
            // Runs on every call, not only on creation, so each caller re-sends the verbosity
            // request to the one shared client.
            client?.send(TdApi.SetLogVerbosityLevel(2), Client.ResultHandler { })
            return client!!
        }
    }
}
