package com.solvino.unlim.repository.options

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.td.libcore.telegram.Client
import org.drinkless.td.libcore.telegram.TdApi

class DeleteMediaResultHandler (private val action: DeleteMediaAction): Client.ResultHandler {
    override fun onResult(obj: TdApi.Object?) {

        // Every result, including an error object, triggers DeleteMediaDone; the outcome is not
        // inspected here.
        CoroutineScope(Dispatchers.Default).launch {
            DeleteMediaDone(this@DeleteMediaResultHandler)
        }
    }
}
