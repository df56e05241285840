/*
 * Lazily builds one folders repository and one main repository per factory instance and returns
 * the same objects on later calls. The main repository gets its folders repository through the
 * same cache, so both calls share one folders instance whichever is called first.
 */
package com.solvino.unlim.factory.repositoryFactory

import android.content.Context
import com.solvino.unlim.core.repository.folder.FoldersRepository
import com.solvino.unlim.core.repository.folder.FoldersRepositoryImpl
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.repository.main.MainRepositoryImpl
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.user.UserService

class RepositoryFactoryImpl : RepositoryFactory {

    /**
     * Cached instances, null until the first request creates them.
     */
    private var foldersRepository: FoldersRepository? = null
    private var mainRepository: MainRepository? = null

    override fun foldersRepository(context: Context): FoldersRepository {
        // Only the first call's Context is used; later calls return the cached repository and
        // ignore the argument.
        foldersRepository ?: run { foldersRepository = FoldersRepositoryImpl(context) }
        return foldersRepository!!
    }

    override fun mainRepository(
        userService: UserService,
        chatService: ChatsService,
        contentService: ContentService,
        storageService: StorageService,
        syncService: SyncService,
        context: Context
    ): MainRepository {
        // Likewise, the services passed on later calls are ignored once the main repository
        // exists.
        mainRepository ?: run {
            mainRepository = MainRepositoryImpl(
                userService = userService,
                chatsService = chatService,
                contentService = contentService,
                storageService = storageService,
                syncService = syncService,
                folders = foldersRepository(context)
            )
        }
        return mainRepository!!
    }

}
