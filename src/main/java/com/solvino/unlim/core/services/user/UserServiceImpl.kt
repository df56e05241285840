/*
 * Turns TDLib's callback-based GetMe request into a suspending call.
 */
package com.solvino.unlim.core.services.user

import com.solvino.unlim.core.getGlobalClient
import kotlinx.coroutines.suspendCancellableCoroutine
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UserServiceImpl: UserService {
    override suspend fun getMe() = suspendCancellableCoroutine<TdApi.User> { sink ->
        getGlobalClient().send(TdApi.GetMe()) { response ->
            when(response.constructor){
                // Only a User reply resumes normally; any other reply, such as an error object, is
                // thrown with its text as the message.
                TdApi.User.CONSTRUCTOR -> sink.resume(response as TdApi.User)
                else -> sink.resumeWithException(Throwable(response.toString()))
            }
        }
    }
}
