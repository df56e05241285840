/*
 * A Dagger module that builds the app's services, repositories, adapters and view models, mostly
 * by delegating to ServiceFactory and ViewModelFactory. Providers marked @Singleton return one
 * cached instance per component. Every other provider runs again on each injection, so view
 * models, adapters and factory-made services are new objects each time. Several providers read
 * Application.context, so that context must be set before the graph resolves them.
 */
package com.solvino.unlim.dependencycontainer

import androidx.appcompat.app.AppCompatActivity
import com.solvino.core.services.bot.BotService
import com.solvino.core.services.mediaShare.MediaShareService
import com.solvino.uikit.theme.CustomThemeColors
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.Application
import com.solvino.unlim.activities.favorites.FavoritesAdapter
import com.solvino.unlim.common.dialogs.addToAlbum.viewModel.AlbumPickerViewModel
import com.solvino.unlim.controllers.fragmentcontroller.FragmentController
import com.solvino.unlim.controllers.fragmentcontroller.FragmentInstances
import com.solvino.unlim.dialogs.foldercreatemenu.FolderAddContentViewModel
import com.solvino.unlim.dialogs.share.ShareMediaViewModel
import com.solvino.unlim.preferences.InAppPreferences
import com.solvino.unlim.preferences.InAppPreferencesImpl
import com.solvino.unlim.repository.FileSyncer
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.albums.AlbumsRepository
import com.solvino.unlim.repository.folders.FoldersRepository
import com.solvino.unlim.repository.options.MediaOptions
import com.solvino.unlim.repository.options.MediaOptionsIml
import com.solvino.unlim.router.SceneRouter
import com.solvino.unlim.router.SceneRouterImpl
import com.solvino.unlim.scenes.bottommenu.BottomMenuFragment
import com.solvino.unlim.scenes.files.FilePathAdapter
import com.solvino.unlim.scenes.files.FilesAdapter
import com.solvino.unlim.scenes.gallery.GalleryAdapter
import com.solvino.unlim.scenes.mediaview.MediaViewOptions
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaImageViewViewModel
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaViewerViewModel
import com.solvino.unlim.scenes.settings.preferences.PreferencesViewModel
import com.solvino.unlim.scenes.settings.security.LockScreenViewModel
import com.solvino.unlim.scenes.settings.security.encryption.EncryptedPrefImpl
import com.solvino.unlim.scenes.settings.security.encryption.EncryptedPreferences
import com.solvino.unlim.scenes.settings.security.encryption.PreferenceType
import com.solvino.unlim.scenes.settings.security.encryption.Security
import com.solvino.unlim.scenes.settings.storage.StorageViewModel
import com.solvino.unlim.scenes.settings.sync.SyncViewModel
import com.solvino.unlim.services.TdMediaService
import com.solvino.unlim.services.UserService
import com.solvino.unlim.services.permission.PermissionManagerService
import com.solvino.unlim.services.shareMedia.ShareMediaService
import com.solvino.unlim.services.tdmedia.TDLibService
import com.solvino.unlim.services.tdmedia.TdMediaServiceImpl
import com.solvino.unlim.utils.files.FileService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MyProvider {

    /**
     * This provider is unscoped, so every view-model provider below that asks for a
     * ViewModelFactory receives a separate ViewModelFactoryImpl.
     */
    @Provides
    fun provideViewModelFactory(): ViewModelFactory {
        return ViewModelFactoryImpl()
    }

    @Provides
    fun provideSyncSettings(viewModelFactory: ViewModelFactory) = viewModelFactory.getSyncSettingsViewModel()

    @Provides
    fun provideEncryptedPreferences(): EncryptedPreferences {
        return EncryptedPrefImpl()
    }

    /**
     * Security is built over the preferences that EncryptedPrefImpl returns for
     * PreferenceType.SecurityPreferences. The lock screen view model gets this object through
     * provideSecurityViewModel.
     */
    @Provides
    fun provideSecurity(encryptedPreferences: EncryptedPreferences): Security {
        return Security(encryptedPreferences.getPreferences(PreferenceType.SecurityPreferences))
    }

    @Provides
    fun provideSecurityViewModel(viewModelFactory: ViewModelFactory, security: Security) = viewModelFactory.getSecurityViewModel(security)

    @Provides
    fun providePreferencesViewModel(viewModelFactory: ViewModelFactory): PreferencesViewModel =
        viewModelFactory.getPreferencesViewModel()

    /**
     * Receives the singleton TDLibService, so media image view models share one
     * TdMediaServiceImpl.
     */
    @Provides
    fun getMediaViewViewModel(viewModelFactory: ViewModelFactory, tdLibService: TDLibService) =
        viewModelFactory.mediaImageViewViewModel(tdLibService)

    @Provides
    fun getMediaViewerViewModel(viewModelFactory: ViewModelFactory, mediaViewOptions: MediaViewOptions) =
        viewModelFactory.getMediaViewerViewModel(mediaViewOptions)

    /**
     * The three services come from ServiceFactory, each a fresh implementation, and are handed
     * unchanged to the factory.
     */
    @Provides
    fun getShareMediaViewModel(
        viewModelFactory: ViewModelFactory,
        botService: BotService,
        mediaShareService: MediaShareService,
        shareMediaService: ShareMediaService
    ) = viewModelFactory.getShareMediaViewModel(botService, mediaShareService, shareMediaService)

    @Provides
    fun getStorageViewModel(viewModelFactory: ViewModelFactory, fileService: FileService) = viewModelFactory.getStorageViewModel(fileService)

    @Provides
    fun getFolderAddContentViewModel(viewModelFactory: ViewModelFactory) = viewModelFactory.getFolderAddContentSceneViewModel()

    /**
     * One SceneRouterImpl is constructed and reused for the whole component.
     */
    @Singleton
    @Provides
    fun provideSceneRouter(): SceneRouter {
        return SceneRouterImpl()
    }

    /**
     * Each injection wraps a new InAppPreferencesImpl around the private SharedPreferences file
     * named InAppPreferences, so all wrappers read and write the same stored values.
     */
    @Provides
    fun provideInAppPreferences(): InAppPreferences {
        return InAppPreferencesImpl(
            Application.context.getSharedPreferences(
                "InAppPreferences", AppCompatActivity.MODE_PRIVATE
            )
        )
    }

    @Provides
    fun provideAddToAlbumsViewModel(viewModelFactory: ViewModelFactory, albumsService: AlbumsRepository) = viewModelFactory.getAddToAlbumsViewModel(albumsService)

    /**
     * FragmentController is unscoped, so each injection gets a controller whose container and
     * supportFragmentManager start null. Each host must set these on its own instance.
     */
    @Provides
    fun provideFragmentController(fragmentInstances: FragmentInstances): FragmentController {
        return FragmentController(fragmentInstances)
    }

    @Provides
    fun provideFragmentInstance(): FragmentInstances {
        return FragmentInstances()
    }

    /**
     * Builds a new BottomMenuFragment on each injection. FragmentInstances does not create this
     * scene and returns null for BottomMenu.
     */
    @Provides
    fun provideBottomMenuDialog(): BottomMenuFragment {
        return BottomMenuFragment()
    }

    /**
     * Resources is held once and tied to the application context.
     */
    @Provides
    @Singleton
    fun provideResources(): Resources {
        return Resources(Application.context)
    }

    @Provides
    @Singleton
    fun getUserService(): UserService {
        return UserService()
    }

    /**
     * Returns the MediaRepository object itself instead of constructing one. galleryAdapter below
     * refers to it directly, so both paths give the same instance.
     */
    @Provides
    @Singleton
    fun getMediaRepository(): MediaRepository {
        return MediaRepository
    }

    /**
     * The instance comes from FoldersRepository.getInstance(). The files and file-path adapters
     * receive it through injection.
     */
    @Provides
    @Singleton
    fun getFoldersRepo(): FoldersRepository {
        return FoldersRepository.getInstance()
    }

    /**
     * Delegates to the singleton ServiceFactory, whose implementation builds a new FileServiceImpl
     * on every call.
     */
    @Provides
    fun getFileService(serviceFactory: ServiceFactory): FileService {
        return serviceFactory.getFileService()
    }

    /**
     * Because it is a singleton, FileSyncer keeps the one FileService it is built with, while
     * other consumers of FileService each get their own.
     */
    @Provides
    @Singleton
    fun getFileSyncer(userService: UserService, mediaRepository: MediaRepository, fileService: FileService): FileSyncer {
        return FileSyncer(userService, mediaRepository, fileService)
    }

    @Provides
    fun galleryAdapter(inAppPreferences: InAppPreferences): GalleryAdapter {
        return GalleryAdapter(MediaRepository, inAppPreferences)
    }

    @Provides
    fun filesAdapter(foldersRepository: FoldersRepository): FilesAdapter {
        return FilesAdapter(foldersRepository)
    }

    @Provides
    fun filePathAdapter(foldersRepository: FoldersRepository): FilePathAdapter {
        return FilePathAdapter(foldersRepository)
    }

    @Provides
    fun favoritesAdapter(mediaRepository: MediaRepository, inAppPreferences: InAppPreferences): FavoritesAdapter {
        return FavoritesAdapter(
            mediaRepository, inAppPreferences
        )
    }

    /**
     * Builds a new CustomThemeColors on each injection, bound to the application context rather
     * than an activity.
     */
    @Provides
    fun getCustomTheme(): CustomThemeColors {
        return CustomThemeColors(Application.context)
    }

    @Singleton
    @Provides
    fun getMediaOptions(): MediaOptions {
        return MediaOptionsIml()
    }


    @Provides
    fun getPermissionManagerService(serviceFactory: ServiceFactory): PermissionManagerService {
        return serviceFactory.getPermissionManagerService()
    }

    /**
     * The TDLibService interface is implemented by TdMediaServiceImpl and shared across the
     * component. TdMediaService below is a separate, unscoped class built afresh each time.
     */
    @Singleton
    @Provides
    fun getTdLibService(): TDLibService {
        return TdMediaServiceImpl()
    }

    @Provides
    fun getTdMediaService(): TdMediaService {
        return TdMediaService()
    }

    /**
     * Scoped so that every service provider below uses one ServiceFactoryImpl. The services it
     * returns are still new on each call.
     */
    @Singleton
    @Provides
    fun getServiceFactory(): ServiceFactory {
        return ServiceFactoryImpl()
    }

    @Provides
    fun getBotService(serviceFactory: ServiceFactory): BotService {
        return serviceFactory.getBotService()
    }

    @Provides
    fun getMediaShareService(serviceFactory: ServiceFactory): MediaShareService {
        return serviceFactory.getMediaShareService()
    }

    @Provides
    fun getShareMediaService(serviceFactory: ServiceFactory): ShareMediaService {
        return serviceFactory.getShareMediaService()
    }
}
