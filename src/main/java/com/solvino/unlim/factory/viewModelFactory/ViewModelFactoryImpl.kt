/*
 * Implements ViewModelFactory by constructing a new view model on every call from exactly the
 * arguments given, with no properties, caching or lifecycle handling of its own. Each override
 * forwards its parameters to the constructor by name, so constructor parameter order does not have
 * to match the interface order. Most overrides use expression bodies, so Kotlin infers the
 * concrete class as the return type; the last four state it explicitly. Because nothing is cached,
 * two calls with the same services yield two distinct instances, and this class does nothing to
 * keep one alive across configuration changes.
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

/**
 * Has no properties, so each result depends only on the arguments of that one call.
 */
class ViewModelFactoryImpl : ViewModelFactory {
    /**
     * HomeSceneViewModel names its repository parameter mainRepositoryImpl, unlike the other
     * constructors here, so renaming that parameter requires changing this named argument too. The
     * inferred return type HomeSceneViewModel satisfies the interface's declared type.
     */
    override fun homeSceneViewModel(
        mainRepository: MainRepository,
        storageService: StorageService,
        firebaseService: FirebaseService,
        downloadCenter: DownloadCenter,
    ) =
        HomeSceneViewModel(
            mainRepositoryImpl = mainRepository,
            storageService = storageService,
            firebaseService = firebaseService,
            downloadCenter = downloadCenter
        )

    /**
     * All six dependencies go straight through without defaults or substitution. The parameters
     * are non-null Kotlin types, so a null service is rejected before the constructor runs.
     */
    override fun chunkDialogViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
        storageService: StorageService,
        downloadCenter: DownloadCenter,
    ) = ChunkDialogViewModel(
        fileService = fileService,
        contentService = contentService,
        chatsService = chatsService,
        mainRepository = mainRepository,
        storageService = storageService,
        downloadCenter = downloadCenter,
    )

    override fun chunkItemViewModel(
        fileService: FileService,
        chatsService: ChatsService,
        contentService: ContentService,
    ) = ChunkItemViewModel(
        fileService = fileService,
        chatsService = chatsService,
        contentService = contentService,
    )

    /**
     * Builds a FileItemViewModel from the same six arguments that chunkDialogViewModel uses. Each
     * call returns its own instance, even when the services are identical.
     */
    override fun fileItemViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
        storageService: StorageService,
        downloadCenter: DownloadCenter,
    ) = FileItemViewModel(
        fileService = fileService,
        contentService = contentService,
        chatsService = chatsService,
        mainRepository = mainRepository,
        storageService = storageService,
        downloadCenter = downloadCenter,
    )

    /**
     * The interface lists these three parameters in the same order as the constructor call, so
     * this override is a direct pass-through.
     */
    override fun fileSceneViewModel(
        mainRepository: MainRepository,
        syncService: SyncService,
        downloadCenter: DownloadCenter
    ) =
        FileSceneViewModel(
            mainRepository = mainRepository,
            syncService = syncService,
            downloadCenter = downloadCenter
        )


    /**
     * Named arguments let chatsService come first in the call while fileService is first in the
     * signature, without the two being swapped.
     */
    override fun albumPickerItemViewModel(
        fileService: FileService,
        chatsService: ChatsService,
    ) = AlbumPickerItemViewModel(
        chatsService = chatsService,
        fileService = fileService
    )

    /**
     * Implements albumServiceViewModel by building an AlbumPickerViewModel. mainRepository is
     * passed first by name even though it is the third parameter.
     */
    override fun albumServiceViewModel(
        fileService: FileService,
        contentService: ContentService,
        mainRepository: MainRepository,
        albumService: AlbumService,
    ) = AlbumPickerViewModel(
        mainRepository = mainRepository,
        fileService = fileService,
        contentService = contentService,
        albumService = albumService
    )

    override fun albumCoverViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
    ) = AlbumCoverViewModel(
        fileService = fileService,
        contentService = contentService,
        chatsService = chatsService,
    )

    /**
     * Forwards the four scene dependencies unchanged; SyncService and DownloadCenter reach the
     * gallery scene only through this call.
     */
    override fun gallerySceneViewModel(
        mainRepository: MainRepository,
        storageService: StorageService,
        syncService: SyncService,
        downloadCenter: DownloadCenter
    ) = GallerySceneViewModel(
        mainRepository = mainRepository,
        storageService = storageService,
        syncService = syncService,
        downloadCenter = downloadCenter
    )

    /**
     * This override and the next two take identical arguments but build three different view model
     * types, so the method chosen decides the result.
     */
    override fun galleryImageViewViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
    ) = GalleryImageViewViewModel(
        fileService = fileService,
        contentService = contentService,
        chatsService = chatsService,
        mainRepository = mainRepository,
    )

    override fun galleryItemViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
    ) = GalleryItemViewModel(
        fileService = fileService,
        contentService = contentService,
        chatsService = chatsService,
        mainRepository = mainRepository,
    )

    override fun galleryVideoViewViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
    ) = GalleryVideoViewerViewModel(
        fileService = fileService,
        contentService = contentService,
        chatsService = chatsService,
        mainRepository = mainRepository,
    )

    /**
     * The smallest media view model here: it receives only the file and chats services.
     */
    override fun commonMediaViewViewModel(
        fileService: FileService,
        chatsService: ChatsService,
    ) = CommonMediaViewViewModel(
        fileService = fileService,
        chatsService = chatsService,
    )

    /**
     * Adds storageService and searchService to the four gallery dependencies. The trailing comma
     * after searchService in the parameter list has no effect on the call.
     */
    override fun galleryViewerViewModel(
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
        storageService: StorageService,
        searchService: SearchService,
    ) = GalleryViewerViewModel(
        fileService = fileService,
        contentService = contentService,
        chatsService = chatsService,
        mainRepository = mainRepository,
        storageService = storageService,
        searchService = searchService
    )

    /**
     * The only place in this factory where AuthService and UserService reach a view model.
     */
    override fun loginSceneViewModel(
        authService: AuthService,
        userService: UserService,
        firebaseService: FirebaseService,
    ) = LoginSceneViewModel(
        authService = authService,
        userService = userService,
        firebaseService = firebaseService
    )

    /**
     * The call lists arguments in the same order as the parameters, so each service lands in the
     * matching constructor slot.
     */
    override fun cacheViewModel(
        syncService: SyncService,
        storageService: StorageService,
        mainRepository: MainRepository,
        fileService: FileService,
    ) = CacheViewModel(
        syncService = syncService,
        storageService = storageService,
        mainRepository = mainRepository,
        fileService = fileService,
    )

    /**
     * A one-line expression body; Kotlin infers AboutViewModel as the return type.
     */
    override fun aboutViewModel(
        firebaseService: FirebaseService
    ) = AboutViewModel(firebaseService = firebaseService)

    /**
     * Two calls with the same SyncService give separate SyncSceneViewModel instances that share
     * only that service.
     */
    override fun syncSceneViewModel(
        syncService: SyncService
    ) = SyncSceneViewModel(
        syncService = syncService
    )

    override fun syncSettingsViewModel(
        syncService: SyncService
    ) = SyncSettingsViewModel(
        syncService = syncService
    )

    /**
     * SyncService is passed first by name although it is the last parameter; the names, not the
     * positions, decide where each service goes.
     */
    override fun syncInProgressViewModel(
        chatsService: ChatsService,
        fileService: FileService,
        syncService: SyncService,
    ) = SyncInProgressViewModel(
        syncService = syncService,
        chatsService = chatsService,
        fileService = fileService
    )

    /**
     * Forwards firebase, search and sync services unchanged to the activity-level view model.
     */
    override fun mainActivityViewModel(
        firebaseService: FirebaseService,
        searchService: SearchService,
        syncService: SyncService
    ) = MainActivityViewModel(
        firebaseService = firebaseService,
        searchService = searchService,
        syncService = syncService
    )

    /**
     * With the return type stated explicitly, the body could construct any subclass of
     * SearchSceneViewModel without changing this override's signature.
     */
    override fun favoriteSceneViewModel(
        mainRepository: MainRepository,
        chatsService: ChatsService,
        contentService: ContentService,
        fileService: FileService,
        albumService: AlbumService,
        searchService: SearchService,
    ): SearchSceneViewModel = SearchSceneViewModel(
        mainRepository = mainRepository,
        chatsService = chatsService ,
        contentService = contentService,
        fileService = fileService,
        albumService = albumService,
        searchService = searchService
    )

    /**
     * Uses an explicit FaceItemViewModel return type, matching the interface exactly rather than
     * relying on inference.
     */
    override fun faceItemViewModel(
        chatsService: ChatsService,
        fileService: FileService,
    ): FaceItemViewModel = FaceItemViewModel(
        chatsService = chatsService,
        fileService =fileService,
    )

    /**
     * Named arguments follow the parameter order here, unlike searchOptimizerViewModel, which
     * takes the same five types.
     */
    override fun mediaLabelViewModel(
        searchService: SearchService,
        contentService: ContentService,
        fileService: FileService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
    ): MediaLabelViewModel = MediaLabelViewModel(
        searchService = searchService,
        contentService = contentService,
        fileService = fileService,
        chatsService = chatsService,
        mainRepository = mainRepository
    )

    /**
     * The call reorders all five arguments against the parameter list, and naming them keeps each
     * service in the right constructor slot.
     */
    override fun searchOptimizerViewModel(
        mainRepository: MainRepository,
        chatsService: ChatsService,
        contentService: ContentService,
        fileService: FileService,
        searchService: SearchService,
    ): SearchOptimizerViewModel = SearchOptimizerViewModel(
        fileService = fileService,
        contentService = contentService,
        mainRepository = mainRepository,
        chatsService = chatsService,
        searchService = searchService
        )

}
