/*
 * Turns a TDLib result callback into a coroutine resume that carries the found chat messages.
 */
package com.solvino.unlim.core.repository.main

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class MainRepositoryImplMessagesHandler(val cont: CancellableContinuation<List<TdApi.Message>>) : Client.ResultHandler {
    override fun onResult(obj: TdApi.Object) {
        if (obj is TdApi.FoundChatMessages) {
            cont.resume(obj.messages.toList())
        } else {
            // Any other result, including an error object, resumes with an empty list, so callers
            // cannot tell a failure from no matches.
            cont.resume(emptyList())
        }
    }
}
