/*
 * Declares how the two repositories are obtained: the folders repository needs only a Context,
 * while the main repository is built from five services plus a Context.
 */
package com.solvino.unlim.factory.repositoryFactory

import android.content.Context
import com.solvino.unlim.core.repository.folder.FoldersRepository
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.user.UserService

interface RepositoryFactory {
    fun foldersRepository(context: Context): FoldersRepository
    /**
     * The Context lets an implementation also build the folders repository that the main
     * repository is given.
     */
    fun mainRepository(
        userService: UserService,
        chatService: ChatsService,
        contentService: ContentService,
        storageService: StorageService,
        syncService: SyncService,
        context: Context,
    ): MainRepository
}
