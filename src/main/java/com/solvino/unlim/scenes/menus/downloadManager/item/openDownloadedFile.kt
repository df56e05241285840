/*
 * Opens a downloaded file: it looks up the record's message in the storage chat and passes the
 * attached document file to the storage service.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import com.solvino.unlim.Application
import com.solvino.unlim.core.repository.Storage

import org.drinkless.tdlib.TdApi

suspend fun DownloadingItemViewModel.openDownloadedFile(input: DownloadingItemInput) {
    val message = chatsService.getMessage(Storage.storageId, input.model.media.messageId)
    if (message != null) {
        // A missing message does nothing, while non-document content makes this cast throw.
        val document = message.content as TdApi.MessageDocument
        storageService.openFile(Application.context, document.document.document)
    }
}
