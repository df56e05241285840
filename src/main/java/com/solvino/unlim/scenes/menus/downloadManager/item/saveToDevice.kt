/*
 * Copies a finished download from the messaging client's local cache into device storage and
 * records where it landed. The loading state reads SAVE while this runs and is cleared at the end.
 * A missing message, an unfinished download or an empty local path skips the copy but still clears
 * the state.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import androidx.compose.runtime.MutableState

import com.solvino.unlim.Application
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.content.ContentCategory
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.downloadCenter.DownloadStoreModel
import com.solvino.unlim.core.services.storage.RealPathUtil
import com.solvino.unlim.core.services.storage.StorageDataLocation

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.drinkless.tdlib.TdApi

suspend fun DownloadingItemViewModel.saveToDevice(loadingAction: MutableState<LoadingAction?>, input: DownloadingItemInput) {
    loadingAction.value = LoadingAction.SAVE
    val message = chatsService.getMessage(Storage.storageId, input.model.media.messageId)
    if (message != null) {
        val document = message.content as TdApi.MessageDocument
        if (document.document.document.local.isDownloadingCompleted && document.document.document.local.path.isNotEmpty()) {
            val origin = File(document.document.document.local.path)
            // Only the File category goes to Files, and every other category goes to Media.
            val location = if (input.model.media.category == ContentCategory.File) StorageDataLocation.Files else StorageDataLocation.Media
            // The copy runs on the IO dispatcher so the file write stays off the calling thread.
            val file = withContext(Dispatchers.IO) {
                saveFileToStorage(origin, location)
            }
            val savedFilePath = RealPathUtil.getRealPath(Application.context, file)
            // The record is stored again as a copy marked SAVED_TO_DEVICE, carrying the resolved
            // real path.
            downloadCenter.store.store(input.model.copy(state = DownloadState.SAVED_TO_DEVICE, onDeviceLocation = savedFilePath))
        }
    }
    loadingAction.value = null
}
