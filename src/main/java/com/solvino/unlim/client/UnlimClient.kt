package com.solvino.unlim.client

import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class UnlimClient {
    interface Callback : Client.ResultHandler
    companion object{
        private var client: Client? = null
        fun getClient(activity: Callback): Client {
            if (client == null) {
                client = Client.create(activity, null, null)
            }
            // Runs on every call, not only on creation, so each caller re-sends the verbosity
            // request to the one shared client.
            client?.send(TdApi.SetLogVerbosityLevel(2), Client.ResultHandler { })
            return client!!
        }
    }
}
