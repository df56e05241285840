/*
 * Implements the service factory by constructing a new implementation object on each call, except
 * for the sync service, which comes from SyncServiceImpl.getInstance. Nothing is cached here, so
 * calling a method twice yields two separate objects. Callers that need shared services must keep
 * the objects they get and pass them on. Arguments are handed straight to the constructors.
 */
package com.solvino.unlim.factory.serviceFactory

import com.solvino.unlim.core.services.albums.AlbumService
import com.solvino.unlim.core.services.albums.AlbumServiceImpl
import com.solvino.unlim.core.services.auth.AuthServiceImpl
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.chats.ChatsServiceImpl
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.content.ContentServiceImpl
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.file.FileServiceImpl
import com.solvino.unlim.core.services.firebase.FirebaseService
import com.solvino.unlim.core.services.firebase.FirebaseServiceImpl
import com.solvino.unlim.core.services.preferencesService.PreferencesService
import com.solvino.unlim.core.services.preferencesService.PreferencesServiceImpl
import com.solvino.unlim.core.services.search.SearchService
import com.solvino.unlim.core.services.search.SearchServiceImpl
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.services.storage.StorageServiceImpl
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.sync.SyncServiceImpl
import com.solvino.unlim.core.services.user.UserService
import com.solvino.unlim.core.services.user.UserServiceImpl

class ServiceFactoryImpl : ServiceFactory {

    /**
     * The declared return type is the concrete AuthServiceImpl instead of AuthService, which
     * Kotlin allows for an override; callers through ServiceFactory still see AuthService.
     */
    override fun authService(): AuthServiceImpl {
        return AuthServiceImpl()
    }

    override fun userService(): UserService {
        return UserServiceImpl()
    }

    override fun chatsService(): ChatsService {
        return ChatsServiceImpl()
    }

    /**
     * Each call wraps the given file service in a new storage service; nothing ties it to file
     * services handed to other methods.
     */
    override fun storageService(fileService: FileService): StorageService {
        return StorageServiceImpl(fileService)
    }

    override fun searchService(contentService: ContentService): SearchService {
        return SearchServiceImpl(contentService)
    }

    override fun fileService(): FileService {
        return FileServiceImpl()
    }

    override fun preferencesService(): PreferencesService {
        return PreferencesServiceImpl()
    }

    override fun firebaseService(): FirebaseService {
        return FirebaseServiceImpl()
    }

    override fun contentService(
        storageService: StorageService,
        fileService: FileService,
        preferencesService: PreferencesService
    ): ContentService {
        return ContentServiceImpl(storageService, fileService, preferencesService)
    }

    override fun syncService(
        storageService: StorageService,
        searchService: SearchService,
        albumService: AlbumService
    ): SyncService {
        // Uses getInstance instead of a constructor, so whether an earlier instance and its
        // dependencies are reused is decided there, not here.
        return SyncServiceImpl.getInstance(storageService, searchService, albumService)
    }

    override fun albumService(userService: UserService): AlbumService {
        return AlbumServiceImpl(userService)
    }
}
