/*
 * Fetches chat data from TDLib through the shared globalClient, turning each callback-based send
 * into a suspending call with suspendCancellableCoroutine. Each result handler resumes the
 * continuation in every branch, so a caller does not stay suspended once TDLib answers.
 */
package com.solvino.unlim.core.services.chats

import com.solvino.unlim.core.globalClient
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class ChatsServiceImpl() : ChatsService {
    override suspend fun getAllChats(): TdApi.ChatLists? =
        suspendCancellableCoroutine { cont ->
            globalClient.send(TdApi.GetChats(null,59), object :
                Client.ResultHandler {
                override fun onResult(obj: TdApi.Object) {
                    when (obj.constructor) {

                        -258292771 ->{
                            cont.resume(null)
                        }
                        else -> {
                            cont.resume(null)
                        }
                    }
                }
            })
        }

    override suspend fun getMessage(chatId: Long, messageId: Long) : TdApi.Message? =
        suspendCancellableCoroutine {cont->
            CoroutineScope(Dispatchers.IO).launch {
                globalClient.send(TdApi.GetMessage(chatId, messageId), object : Client.ResultHandler {
                    override fun onResult(obj: TdApi.Object) {
                        when (obj.constructor) {
                            // In this branch the object is cast to TdApi.Message and returned; any
                            // other constructor id gives null.
                            825215980 -> {
                                obj as TdApi.Message
                                cont.resume(obj)
                            }
                            else -> {
                                cont.resume(null)
                            }
                        }
                    }

                })
            }
        }

}
