package com.solvino.unlim.core.repository.main

import org.drinkless.tdlib.TdApi

/**
 * Keeps the local path of stored items in step with their file: set once the download is
 * complete, cleared when it is not; publishes only when an item changed.
 */
internal suspend fun handleResultUpdate(update: TdApi.UpdateFile, impl: MainRepositoryImpl) {
    val file = update.file
    // The path is null unless the download is complete, so a partial or removed file clears the
    // stored path.
    val localPath = if (file.local.isDownloadingCompleted) file.local.path else null
    // Only items whose path actually differs are selected, so repeated updates with the same state
    // publish nothing.
    val changed = impl._contents.values.filter { it.fileId == file.id && it.localPath != localPath }
    if (changed.isEmpty()) return
    // Several items can share one fileId. All of them are replaced first, then published once.
    changed.forEach { impl._contents[it.messageId] = it.copy(localPath = localPath) }
    impl.sortContentsAndPublish()
}
