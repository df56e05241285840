/*
 * Handles a send-succeeded update by deleting the message from temporary storage, then processing
 * it as a single message.
 */
package com.solvino.unlim.core.repository.main

import org.drinkless.tdlib.TdApi

internal suspend fun MainRepositoryImpl.handleMessageSendSucceeded(obj: TdApi.Object) {
    val updateMessageSendSucceeded = obj as TdApi.UpdateMessageSendSucceeded
    deleteFromTemp(arrayListOf(updateMessageSendSucceeded.message))
    handleSingleMessage(updateMessageSendSucceeded.message)
}
