/*
 * Implements authorization by sending the request through the shared globalClient. It suspends the
 * caller until the result handler fires.
 */
package com.solvino.unlim.core.services.auth

import com.solvino.unlim.core.globalClient
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class AuthServiceImpl() : AuthService {

    override suspend fun authorize(request:TdApi.Function<TdApi.AuthorizationState>) : TdApi.Object
    = suspendCancellableCoroutine {  cont ->
        globalClient.send(request,object : Client.ResultHandler {
            override fun onResult(obj: TdApi.Object) {
                // Resumes with any object TDLib returns, so callers must check its type.
                cont.resume(obj)
            }

        })
    }
}
