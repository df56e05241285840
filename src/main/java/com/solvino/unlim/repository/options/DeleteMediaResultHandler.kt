/*
 * Receives TDLib's reply to a delete request. For any reply object, it launches DeleteMediaDone
 * with this handler on the Default dispatcher, away from TDLib's callback thread.
 */
package com.solvino.unlim.repository.options

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class DeleteMediaResultHandler (val action: DeleteMediaAction): Client.ResultHandler {
    override fun onResult(obj: TdApi.Object?) {

        CoroutineScope(Dispatchers.Default).launch {
            DeleteMediaDone(this@DeleteMediaResultHandler)
        }
    }
}
