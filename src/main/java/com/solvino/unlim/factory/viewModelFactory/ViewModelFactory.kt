/*
 * Declares one creation method per screen, dialog or list-item view model, each taking the
 * services and repository that view model needs as arguments. Callers obtain those services
 * elsewhere and pass them in on every call, so the contract carries no dependencies of its own and
 * needs no call order. Parameter order is chosen per method and often differs between methods that
 * take the same types, so a caller passing arguments by position must follow each signature
 * exactly. Look methods up by return type: albumServiceViewModel returns an AlbumPickerViewModel,
 * and favoriteSceneViewModel returns a SearchSceneViewModel.
 */
package com.solvino.unlim.factory.viewModelFactory

import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.albums.AlbumService
import com.solvino.unlim.core.services.auth.AuthService
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.firebase.FirebaseService
import com.solvino.unlim.core.services.search.SearchService
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.user.UserService
import com.solvino.unlim.scenes.dialogs.about.AboutViewModel
import com.solvino.unlim.scenes.dialogs.cacheDialog.CacheViewModel
import com.solvino.unlim.scenes.dialogs.syncSettings.SyncSettingsViewModel
import com.solvino.unlim.scenes.login.LoginSceneViewModel
import com.solvino.unlim.scenes.main.MainActivityViewModel
import com.solvino.unlim.scenes.menus.files.FileSceneViewModel
import com.solvino.unlim.scenes.menus.files.chunks.ChunkDialogViewModel
import com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemViewModel
import com.solvino.unlim.scenes.menus.files.item.FileItemViewModel
import com.solvino.unlim.scenes.menus.gallery.GallerySceneViewModel
import com.solvino.unlim.scenes.menus.gallery.album.AlbumCoverViewModel
import com.solvino.unlim.scenes.menus.gallery.item.GalleryItemViewModel
import com.solvino.unlim.scenes.menus.home.HomeSceneViewModel
import com.solvino.unlim.scenes.menus.labeler.MediaLabelViewModel
import com.solvino.unlim.scenes.menus.search.SearchSceneViewModel
import com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerViewModel
import com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemViewModel
import com.solvino.unlim.scenes.menus.sync.SyncSceneViewModel
import com.solvino.unlim.scenes.menus.sync.inProgress.SyncInProgressViewModel
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerItemViewModel
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerViewModel
import com.solvino.unlim.scenes.viewer.commonMediaView.CommonMediaViewViewModel
import com.solvino.unlim.scenes.viewer.galleryImageView.GalleryImageViewViewModel
import com.solvino.unlim.scenes.viewer.galleryVideoViewer.GalleryVideoViewerViewModel
import com.solvino.unlim.scenes.viewer.galleryViewer.GalleryViewerViewModel

interface ViewModelFactory {
    /**
     * Needs only FirebaseService, which ViewModelFactoryImpl passes by name as the sole
     * constructor argument.
     */
    fun aboutViewModel(firebaseService: FirebaseService): AboutViewModel
    fun albumCoverViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
    ): AlbumCoverViewModel
    fun albumPickerItemViewModel(
        fileService: FileService,
        chatsService: ChatsService,
    ): AlbumPickerItemViewModel
    /**
     * Produces the AlbumPickerViewModel; it is one of the two methods here, with
     * favoriteSceneViewModel, that take an AlbumService.
     */
    fun albumServiceViewModel(
        fileService: FileService,
        contentService: ContentService,
        mainRepository: MainRepository,
        albumService: AlbumService,
    ): AlbumPickerViewModel
    fun cacheViewModel(
        syncService: SyncService,
        storageService: StorageService,
        mainRepository: MainRepository,
        fileService: FileService,
    ): CacheViewModel
    /**
     * Takes the same six types in the same order as fileItemViewModel, so one argument list fits
     * both calls.
     */
    fun chunkDialogViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
        storageService: StorageService,
        downloadCenter: DownloadCenter,
    ): ChunkDialogViewModel
    /**
     * Takes the same three types as albumCoverViewModel, but with chatsService and contentService
     * swapped, so positional callers must follow this order.
     */
    fun chunkItemViewModel(
        fileService: FileService,
        chatsService: ChatsService,
        contentService: ContentService,
    ): ChunkItemViewModel
    fun commonMediaViewViewModel(
        fileService: FileService,
        chatsService: ChatsService,
    ): CommonMediaViewViewModel
    /**
     * Lists chatsService before fileService, the reverse of albumPickerItemViewModel and
     * commonMediaViewViewModel.
     */
    fun faceItemViewModel(
        chatsService: ChatsService,
        fileService: FileService,
    ): FaceItemViewModel
    /**
     * Returns a SearchSceneViewModel, not a type named after this method.
     */
    fun favoriteSceneViewModel(
        mainRepository: MainRepository,
        chatsService: ChatsService,
        contentService: ContentService,
        fileService: FileService,
        albumService: AlbumService,
        searchService: SearchService
    ): SearchSceneViewModel
    fun fileItemViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
        storageService: StorageService,
        downloadCenter: DownloadCenter,
    ): FileItemViewModel
    fun fileSceneViewModel(
        mainRepository: MainRepository,
        syncService: SyncService,
        downloadCenter: DownloadCenter,
    ): FileSceneViewModel
    /**
     * galleryImageViewViewModel, galleryItemViewModel and galleryVideoViewViewModel share this
     * four-argument list in this order.
     */
    fun galleryImageViewViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
    ): GalleryImageViewViewModel
    fun galleryItemViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
    ): GalleryItemViewModel
    fun gallerySceneViewModel(
        mainRepository: MainRepository,
        storageService: StorageService,
        syncService: SyncService,
        downloadCenter: DownloadCenter,
    ): GallerySceneViewModel
    /**
     * Returns GalleryVideoViewerViewModel, a type whose name differs from this method's.
     */
    fun galleryVideoViewViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
    ): GalleryVideoViewerViewModel
    /**
     * Extends the shared gallery argument list by appending storageService and searchService.
     */
    fun galleryViewerViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
        storageService: StorageService,
        searchService: SearchService
    ): GalleryViewerViewModel
    /**
     * This is the only method that takes both FirebaseService and DownloadCenter.
     */
    fun homeSceneViewModel(
        mainRepository: MainRepository,
        storageService: StorageService,
        firebaseService: FirebaseService,
        downloadCenter: DownloadCenter,
    ): HomeSceneViewModel

    /**
     * AuthService and UserService appear in no other method of this interface.
     */
    fun loginSceneViewModel(
        authService: AuthService,
        userService: UserService,
        firebaseService: FirebaseService,
    ): LoginSceneViewModel

    fun mainActivityViewModel(
        firebaseService: FirebaseService,
        searchService: SearchService,
        syncService: SyncService
    ): MainActivityViewModel

    /**
     * Takes the same five types as searchOptimizerViewModel, but in a different order.
     */
    fun mediaLabelViewModel(
        searchService: SearchService,
        contentService: ContentService,
        fileService: FileService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
    ): MediaLabelViewModel

    fun searchOptimizerViewModel(
        mainRepository: MainRepository,
        chatsService: ChatsService,
        contentService: ContentService,
        fileService: FileService,
        searchService: SearchService
    ): SearchOptimizerViewModel

    fun syncInProgressViewModel(
        chatsService: ChatsService,
        fileService: FileService,
        syncService: SyncService,
    ): SyncInProgressViewModel

    /**
     * syncSceneViewModel and syncSettingsViewModel each depend on SyncService alone.
     */
    fun syncSceneViewModel(
        syncService: SyncService,
    ): SyncSceneViewModel

    fun syncSettingsViewModel(
        syncService: SyncService,
    ): SyncSettingsViewModel

}
