/*
 * Declares suspending lookups for chat lists and for one message by chat and message id, both
 * nullable.
 */
package com.solvino.unlim.core.services.chats

import org.drinkless.tdlib.TdApi

interface ChatsService {

    suspend fun getAllChats() : TdApi.ChatLists?
    suspend fun getMessage(chatId : Long, messageId : Long) : TdApi.Message?
}
