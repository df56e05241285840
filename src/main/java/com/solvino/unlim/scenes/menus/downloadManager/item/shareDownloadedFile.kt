/*
 * Shares a downloaded file: it fetches its message from the storage chat and hands the attached
 * document file to the storage service's share routine.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import com.solvino.unlim.Application
import com.solvino.unlim.core.repository.Storage

import org.drinkless.tdlib.TdApi

suspend fun DownloadingItemViewModel.shareDownloadedFile(input: DownloadingItemInput) {
    val message = chatsService.getMessage(Storage.storageId, input.model.media.messageId)
    if (message != null) {
        val document = message.content as TdApi.MessageDocument
        storageService.shareFile(Application.context, document.document.document)
    }
}
