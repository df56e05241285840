/*
 * Copies a local file into device storage under the given location through the storage service and
 * returns the Uri it reports.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import android.net.Uri

import com.solvino.unlim.Application
import com.solvino.unlim.core.services.storage.StorageDataLocation

import java.io.File

suspend fun DownloadingItemViewModel.saveFileToStorage(file: File, location: StorageDataLocation): Uri {
    val output = storageService.saveFile(Application.context, file, location)
    return output
}
