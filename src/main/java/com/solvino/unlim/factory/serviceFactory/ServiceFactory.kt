/*
 * Declares builders for each app service, with dependencies passed as parameters so the caller
 * sets the build order: file before storage; storage, file and preferences before content; content
 * before search; user before album; and storage, search and album before sync.
 */
package com.solvino.unlim.factory.serviceFactory

import com.solvino.unlim.core.services.albums.AlbumService
import com.solvino.unlim.core.services.auth.AuthService
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.firebase.FirebaseService
import com.solvino.unlim.core.services.preferencesService.PreferencesService
import com.solvino.unlim.core.services.search.SearchService
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.user.UserService

interface ServiceFactory {
    /**
     * Auth, user, chats, file, preferences and firebase take no dependencies and can be built
     * first.
     */
    fun authService(): AuthService
    fun userService(): UserService
    fun chatsService(): ChatsService
    fun storageService(fileService: FileService): StorageService
    fun searchService(contentService: ContentService): SearchService
    fun fileService(): FileService
    fun preferencesService(): PreferencesService
    fun firebaseService(): FirebaseService
    fun contentService(
        storageService: StorageService,
        fileService: FileService,
        preferencesService: PreferencesService
    ): ContentService

    fun syncService(
        storageService: StorageService,
        searchService: SearchService,
        albumService: AlbumService
    ): SyncService

    fun albumService(userService: UserService): AlbumService
}
