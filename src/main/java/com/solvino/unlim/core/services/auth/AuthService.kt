/*
 * Declares a suspending call that sends a TDLib authorization request and returns whatever object
 * comes back.
 */
package com.solvino.unlim.core.services.auth

import org.drinkless.tdlib.TdApi

interface AuthService {

    suspend fun authorize(request:TdApi.Function<TdApi.AuthorizationState>) : TdApi.Object
}
