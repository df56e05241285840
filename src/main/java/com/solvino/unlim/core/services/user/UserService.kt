/*
 * Declares a suspending lookup of the current TDLib user.
 */
package com.solvino.unlim.core.services.user

import org.drinkless.tdlib.TdApi

interface UserService {
    suspend fun getMe(): TdApi.User
}
