/*
 * Builds the app's object graph for Dagger. Two factory objects are provided once. Every service,
 * the main repository and the download center are then built from them as singletons, and each
 * receives the other singletons it needs as parameters. Dagger works out the construction order
 * from those parameters: FileService comes before StorageService, StorageService before
 * ContentService, ContentService before SearchService, and UserService before AlbumService, with
 * SyncService, MainRepository and DownloadCenter near the top. The view-model providers have no
 * scope, so each request gets a new view model, built by ViewModelFactory around the shared
 * singleton services.
 */
package com.solvino.unlim.factory

import android.content.Context

import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.albums.AlbumService
import com.solvino.unlim.core.services.auth.AuthService
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.downloadCenter.DownloadCenterImpl
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.firebase.FirebaseService
import com.solvino.unlim.core.services.preferencesService.PreferencesService
import com.solvino.unlim.core.services.search.SearchService
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.user.UserService
import com.solvino.unlim.factory.repositoryFactory.RepositoryFactory
import com.solvino.unlim.factory.repositoryFactory.RepositoryFactoryImpl
import com.solvino.unlim.factory.serviceFactory.ServiceFactory
import com.solvino.unlim.factory.serviceFactory.ServiceFactoryImpl
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactoryImpl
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

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class AppComponentProvider {


    /**
     * The factory is created with no constructor arguments. Each view-model provider below passes
     * in the services it needs per call, and Dagger stays the owner of those service instances.
     */
    @Provides
    @Singleton
    fun provideViewModelFactory(): ViewModelFactory {
        return ViewModelFactoryImpl()
    }

    @Provides
    @Singleton
    fun provideServiceFactory(): ServiceFactory {
        return ServiceFactoryImpl()
    }

    /**
     * FileService needs nothing but the factory. StorageService and ContentService take it as a
     * parameter, so Dagger builds it first whenever either of those is requested.
     */
    @Singleton
    @Provides
    fun provideFileService(serviceFactory: ServiceFactory): FileService {
        return serviceFactory.fileService()
    }

    @Singleton
    @Provides
    fun provideFirebaseService(serviceFactory: ServiceFactory): FirebaseService {
        return serviceFactory.firebaseService()
    }

    /**
     * UserService is a direct input to AlbumService and MainRepository. Both therefore share this
     * single instance.
     */
    @Singleton
    @Provides
    fun provideUserService(serviceFactory: ServiceFactory): UserService {
        return serviceFactory.userService()
    }

    @Singleton
    @Provides
    fun provideSearchService(
        serviceFactory: ServiceFactory,
        contentService: ContentService,
    ): SearchService {
        // SearchService needs ContentService, so the first request for search also builds
        // ContentService and, through it, StorageService, FileService and PreferencesService.
        // ContentService must not come to depend on SearchService or SyncService, because Dagger
        // rejects such a dependency cycle at compile time.
        return serviceFactory.searchService(contentService)
    }

    @Provides
    @Singleton
    fun providePreferencesService(serviceFactory: ServiceFactory): PreferencesService {
        return serviceFactory.preferencesService()
    }

    @Provides
    @Singleton
    fun provideContentService(
        serviceFactory: ServiceFactory,
        storageService: StorageService,
        fileService: FileService,

        preferencesService: PreferencesService
    ): ContentService {
        // The three collaborators are passed by position, so this order must match the parameter
        // order that ServiceFactory.contentService declares.
        return serviceFactory.contentService(storageService, fileService, preferencesService)
    }

    @Provides
    @Singleton
    fun provideSyncService(
        serviceFactory: ServiceFactory,
        storageService: StorageService,
        searchService: SearchService,
        albumService: AlbumService
    ): SyncService {
        // SyncService sits near the top of the service graph. It pulls in StorageService,
        // SearchService (and through it ContentService) and AlbumService (and through it
        // UserService). These are the same instances that every other binding receives.
        return serviceFactory.syncService(storageService, searchService, albumService)
    }

    @Provides
    @Singleton
    fun provideStorageService(
        serviceFactory: ServiceFactory,
        fileService: FileService
    ): StorageService {
        // StorageService depends only on FileService. This keeps it low in the graph, so
        // ContentService, SyncService and MainRepository can all take it without creating a cycle.
        return serviceFactory.storageService(fileService)
    }

    @Provides
    @Singleton
    fun provideChatsService(serviceFactory: ServiceFactory): ChatsService {
        return serviceFactory.chatsService()
    }

    @Provides
    @Singleton
    fun provideAlbumService(
        serviceFactory: ServiceFactory,
        userService: UserService
    ): AlbumService {
        // AlbumService is built with the shared UserService. It is later consumed by SyncService
        // and by the album picker and search scene view models.
        return serviceFactory.albumService(userService)
    }


    @Provides
    @Singleton
    fun provideAuthService(serviceFactory: ServiceFactory): AuthService {
        // Within this module, AuthService is requested only by the login scene view model.
        // Injecting other screens therefore never constructs it.
        return serviceFactory.authService()
    }

    @Provides
    @Singleton
    fun provideDownloadCenter(
        mainRepository: MainRepository,
        contentService: ContentService
    ): DownloadCenter {
        // Unlike the other services, DownloadCenter is constructed directly rather than through
        // ServiceFactory. It depends on MainRepository, so resolving it builds the repository and
        // every service the repository needs. As a singleton it is created once and shared by the
        // chunk dialog, file item, file scene, home scene and gallery scene view models.
        return DownloadCenterImpl(mainRepository, contentService)
    }

    @Provides
    @Singleton
    fun provideRepositoryFactory(): RepositoryFactory {
        // Repositories get their own factory, separate from ServiceFactory. It is created with no
        // arguments, so it can only receive services through the call below.
        return RepositoryFactoryImpl()
    }

    @Provides
    @Singleton
    fun provideMainRepository(
        repositoryFactory: RepositoryFactory,
        userService: UserService,
        chatsService: ChatsService,
        contentService: ContentService,
        storageService: StorageService,
        syncService: SyncService,
        @ApplicationContext appContext: Context
    ): MainRepository {
        // The five services and the context are passed by position, in the order the factory
        // method declares. The @ApplicationContext qualifier makes Hilt supply the
        // application-level Context. The singleton repository is therefore given a context that
        // lives as long as the app, not one tied to a single screen.
        return repositoryFactory.mainRepository(
            userService,
            chatsService,
            contentService,
            storageService,
            syncService,
            appContext
        )
    }

    /*ViewModels*/




    @Provides
    fun provideChunkDialogViewModel(
        viewModelFactory: ViewModelFactory,
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
        storageService: StorageService,
        downloadCenter: DownloadCenter,
    ): ChunkDialogViewModel {
        // The view-model providers from here down have no scope annotation. Dagger calls them on
        // every injection, so each caller gets a fresh view model, while the services passed in
        // are the singletons above. This one takes the widest set, including DownloadCenter, so
        // the first injection of it builds nearly the whole service graph.
        return viewModelFactory.chunkDialogViewModel(
            fileService = fileService,
            contentService = contentService,
            chatsService = chatsService,
            mainRepository = mainRepository,
            storageService = storageService,
            downloadCenter = downloadCenter
        )
    }

    @Provides
    fun provideCacheViewModel(
        viewModelFactory: ViewModelFactory,
        storageService: StorageService,
        syncService: SyncService,
        mainRepository: MainRepository,
        fileService: FileService,
    ): CacheViewModel {
        // The named arguments are listed in a different order from the parameters, with
        // syncService before storageService. Kotlin matches named arguments by name, so this order
        // has no effect. Removing the names would make position matter.
        return viewModelFactory.cacheViewModel(
            syncService = syncService,
            storageService = storageService,
            mainRepository = mainRepository,
            fileService = fileService
        )
    }

    @Provides
    fun provideSearchOptimizerViewModel(
        viewModelFactory: ViewModelFactory,
        mainRepository: MainRepository,
        chatsService: ChatsService,
        contentService: ContentService,
        fileService: FileService,
        searchService: SearchService,
    ): SearchOptimizerViewModel {
        // SearchService is passed alongside ContentService. Since SearchService itself was built
        // from ContentService, the view model and the search service share the same ContentService
        // instance.
        return viewModelFactory.searchOptimizerViewModel(
            mainRepository = mainRepository,
            chatsService = chatsService,
            contentService = contentService,
            fileService = fileService,
            searchService = searchService
        )
    }

    @Provides
    fun provideMediaLabelViewModel(
        viewModelFactory: ViewModelFactory,
        searchService: SearchService,
        contentService: ContentService,
        fileService: FileService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
    ): MediaLabelViewModel {
        // The argument list is the same as for the search optimizer, so both view models reach the
        // same singleton search, content, file, chats and repository objects.
        return viewModelFactory.mediaLabelViewModel(
            searchService = searchService,
            contentService = contentService,
            fileService = fileService,
            chatsService = chatsService,
            mainRepository = mainRepository
        )
    }

    @Provides
    fun provideGalleryImageViewViewModel(
        viewModelFactory: ViewModelFactory,
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository
    ): GalleryImageViewViewModel {
        // This viewer needs no StorageService or DownloadCenter. It does need MainRepository,
        // which pulls in SyncService and its dependencies on first use.
        return viewModelFactory.galleryImageViewViewModel(
            fileService = fileService,
            contentService = contentService,
            chatsService = chatsService,
            mainRepository = mainRepository
        )
    }


    @Provides
    fun provideCommonMediaViewViewModel(
        viewModelFactory: ViewModelFactory,
        fileService: FileService,
        chatsService: ChatsService,
    ): CommonMediaViewViewModel {
        // Only FileService and ChatsService are needed, and both depend on nothing but the
        // factory. Injecting this view model therefore never builds ContentService, the repository
        // or the sync chain.
        return viewModelFactory.commonMediaViewViewModel(
            fileService = fileService,
            chatsService = chatsService
        )
    }

    @Provides
    fun provideGalleryVideoViewViewModel(
        viewModelFactory: ViewModelFactory,
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository
    ): GalleryVideoViewerViewModel {
        // The method name says galleryVideoViewViewModel while the return type is
        // GalleryVideoViewerViewModel. Dagger keys the binding on the return type, so requests for
        // GalleryVideoViewerViewModel resolve here.
        return viewModelFactory.galleryVideoViewViewModel(
            fileService = fileService,
            contentService = contentService,
            chatsService = chatsService,
            mainRepository = mainRepository
        )
    }


    @Provides
    fun provideGalleryViewerViewModel(
        viewModelFactory: ViewModelFactory,
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
        storageService: StorageService,
        searchService: SearchService
    ): GalleryViewerViewModel {
        // This viewer also takes StorageService and SearchService, so it is the heaviest viewer
        // binding in this module.
        return viewModelFactory.galleryViewerViewModel(
            fileService = fileService,
            contentService = contentService,
            chatsService = chatsService,
            mainRepository = mainRepository,
            storageService = storageService,
            searchService = searchService
        )
    }

    @Provides
    fun provideFileItemViewModel(
        viewModelFactory: ViewModelFactory,
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository,
        storageService: StorageService,
        downloadCenter: DownloadCenter
    ): FileItemViewModel {
        // The file item view model gets the singleton DownloadCenter. Every file item created from
        // this provider therefore talks to one shared download center, although each item is
        // itself a new object.
        return viewModelFactory.fileItemViewModel(
            fileService = fileService,
            contentService = contentService,
            chatsService = chatsService,
            mainRepository = mainRepository,
            storageService = storageService,
            downloadCenter = downloadCenter
        )
    }

    @Provides
    fun provideGalleryItemViewModel(
        viewModelFactory: ViewModelFactory,
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
        mainRepository: MainRepository
    ): GalleryItemViewModel {
        // Same four services as the image viewer, without DownloadCenter or StorageService.
        return viewModelFactory.galleryItemViewModel(
            fileService = fileService,
            contentService = contentService,
            chatsService = chatsService,
            mainRepository = mainRepository
        )
    }

    @Provides
    fun provideAlbumCoverViewModel(
        viewModelFactory: ViewModelFactory,
        fileService: FileService,
        contentService: ContentService,
        chatsService: ChatsService,
    ): AlbumCoverViewModel {
        // Album covers need no repository, so creating one builds at most ContentService and its
        // storage, file and preferences dependencies.
        return viewModelFactory.albumCoverViewModel(
            fileService = fileService,
            contentService = contentService,
            chatsService = chatsService
        )
    }

    @Provides
    fun provideMainActivityViewModel(
        viewModelFactory: ViewModelFactory,
        firebaseService: FirebaseService,
        searchService: SearchService,
        syncService: SyncService
    ): MainActivityViewModel {
        // The main activity view model reaches SyncService and SearchService directly but not
        // MainRepository. Injecting it builds the sync and search chain without constructing the
        // repository.
        return viewModelFactory.mainActivityViewModel(
            firebaseService = firebaseService,
            searchService = searchService,
            syncService = syncService
        )
    }


    @Provides
    fun provideAlbumPickerViewModel(
        viewModelFactory: ViewModelFactory,
        fileService: FileService,
        contentService: ContentService,
        mainRepository: MainRepository,
        albumService: AlbumService,
    ): AlbumPickerViewModel {
        // The factory method called here is named albumServiceViewModel, but the returned type is
        // AlbumPickerViewModel. Dagger keys on that type, so this provider satisfies every request
        // for AlbumPickerViewModel.
        return viewModelFactory.albumServiceViewModel(
            fileService = fileService,
            contentService = contentService,
            mainRepository = mainRepository,
            albumService = albumService,
        )
    }

    @Provides
    fun provideAlbumPickerItemViewModel(
        viewModelFactory: ViewModelFactory,
        fileService: FileService,
        chatsService: ChatsService
    ): AlbumPickerItemViewModel {
        // Picker items need only the file and chats services. That keeps each list item cheap to
        // create, since no deeper services are built for it.
        return viewModelFactory.albumPickerItemViewModel(
            fileService = fileService,
            chatsService = chatsService
        )
    }

    @Provides
    fun provideFaceItemViewModel(
        viewModelFactory: ViewModelFactory,
        chatsService: ChatsService,
        fileService: FileService
    ): FaceItemViewModel {
        // Face items follow the same light pattern as picker items. The named arguments may be
        // written in any order.
        return viewModelFactory.faceItemViewModel(
            chatsService = chatsService,
            fileService = fileService
        )
    }


    @Provides
    fun provideAboutViewModel(
        viewModelFactory: ViewModelFactory,
        firebaseService: FirebaseService,
    ): AboutViewModel {
        // The about dialog view model needs only FirebaseService, which depends on nothing but the
        // factory.
        return viewModelFactory.aboutViewModel(
            firebaseService = firebaseService,
        )
    }


    @Provides
    fun provideFileSceneViewModel(
        viewModelFactory: ViewModelFactory,
        mainRepository: MainRepository,
        syncService: SyncService,
        downloadCenter: DownloadCenter
    ): FileSceneViewModel {
        // The file scene view model shares the singleton DownloadCenter with the file item view
        // models. The scene and its items therefore see the same download center instance.
        return viewModelFactory.fileSceneViewModel(
            mainRepository = mainRepository,
            syncService = syncService,
            downloadCenter = downloadCenter
        )
    }

    @Provides
    fun provideChunkItemViewModel(
        viewModelFactory: ViewModelFactory,
        fileService: FileService,
        chatsService: ChatsService,
        contentService: ContentService,
    ): ChunkItemViewModel {
        // Chunk items add ContentService to the light file and chats pair. ContentService brings
        // in the storage, file and preferences services on first use.
        return viewModelFactory.chunkItemViewModel(
            fileService = fileService,
            chatsService = chatsService,
            contentService = contentService
        )
    }

    @Provides
    fun provideHomeSceneViewModel(
        viewModelFactory: ViewModelFactory,
        mainRepository: MainRepository,
        storageService: StorageService,
        firebaseService: FirebaseService,
        downloadCenter: DownloadCenter
    ): HomeSceneViewModel {
        // The home scene combines the repository, storage, Firebase and the shared DownloadCenter.
        return viewModelFactory.homeSceneViewModel(
            mainRepository = mainRepository,
            storageService = storageService,
            firebaseService = firebaseService,
            downloadCenter = downloadCenter
        )
    }

    @Provides
    fun provideFavoriteSceneViewModel(
        viewModelFactory: ViewModelFactory,
        mainRepository: MainRepository,
        chatsService: ChatsService,
        contentService: ContentService,
        fileService: FileService,
        albumService: AlbumService,
        searchService: SearchService
    ): SearchSceneViewModel {
        // This method returns SearchSceneViewModel, built by the factory's favoriteSceneViewModel.
        // Since Dagger keys on return type, this method is the single source of that type here. A
        // second provider for SearchSceneViewModel would cause a duplicate-binding error at
        // compile time.
        return viewModelFactory.favoriteSceneViewModel(
            mainRepository = mainRepository,
            chatsService = chatsService,
            contentService = contentService,
            fileService = fileService,
            albumService = albumService,
            searchService = searchService
        )
    }

    @Provides
    fun provideGallerySceneViewModel(
        viewModelFactory: ViewModelFactory,
        mainRepository: MainRepository,
        storageService: StorageService,
        syncService: SyncService,
        downloadCenter: DownloadCenter
    ): GallerySceneViewModel {
        // The gallery scene takes SyncService and the shared DownloadCenter together with the
        // repository and storage.
        return viewModelFactory.gallerySceneViewModel(
            mainRepository = mainRepository,
            storageService = storageService,
            syncService = syncService,
            downloadCenter = downloadCenter
        )
    }

    @Provides
    fun provideLoginSceneViewModel(
        viewModelFactory: ViewModelFactory,
        authService: AuthService,
        userService: UserService,
        firebaseService: FirebaseService,
    ): LoginSceneViewModel {
        // This is the only binding in this module that consumes AuthService. It also takes
        // UserService and FirebaseService, neither of which needs another service.
        return viewModelFactory.loginSceneViewModel(
            authService = authService,
            userService = userService,
            firebaseService = firebaseService
        )
    }

    @Provides
    fun provideSyncSceneViewModel(
        viewModelFactory: ViewModelFactory,
        syncService: SyncService,
    ): SyncSceneViewModel {
        // The sync scene takes only SyncService, so it receives the same singleton that the
        // repository and other sync screens use.
        return viewModelFactory.syncSceneViewModel(
            syncService = syncService
        )
    }

    @Provides
    fun provideSyncInProgressViewModel(
        viewModelFactory: ViewModelFactory,
        chatsService: ChatsService,
        fileService: FileService,
        syncService: SyncService,
    ): SyncInProgressViewModel {
        // The in-progress view model pairs the singleton SyncService with the file and chats
        // services.
        return viewModelFactory.syncInProgressViewModel(
            chatsService = chatsService,
            fileService = fileService,
            syncService = syncService
        )
    }

    @Provides
    fun provideSyncSettingsViewModel(
        viewModelFactory: ViewModelFactory,
        syncService: SyncService
    ): SyncSettingsViewModel {
        // The sync settings view model also takes only SyncService. It and the sync scene share
        // one instance, so any state that service holds is visible to both.
        return viewModelFactory.syncSettingsViewModel(
            syncService = syncService
        )
    }
}
