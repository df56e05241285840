/*
 * Implements ViewModelFactory by building a fresh view model on every call, with no cache and no
 * state kept between calls. Nothing is looked up here: each method receives the services it needs
 * from its caller and passes them straight to the constructor, so the caller decides which service
 * instances end up shared.
 */
package com.solvino.unlim.dependencycontainer

import com.solvino.core.services.bot.BotService
import com.solvino.core.services.mediaShare.MediaShareService
import com.solvino.unlim.common.dialogs.addToAlbum.viewModel.AlbumPickerViewModel
import com.solvino.unlim.dialogs.foldercreatemenu.FolderAddContentViewModel
import com.solvino.unlim.dialogs.share.ShareMediaViewModel
import com.solvino.unlim.repository.albums.AlbumsRepository
import com.solvino.unlim.scenes.mediaview.MediaViewOptions
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaImageViewViewModel
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaViewerViewModel
import com.solvino.unlim.scenes.settings.preferences.PreferencesViewModel
import com.solvino.unlim.scenes.settings.security.LockScreenViewModel
import com.solvino.unlim.scenes.settings.security.encryption.Security
import com.solvino.unlim.scenes.settings.storage.StorageViewModel
import com.solvino.unlim.scenes.settings.sync.SyncViewModel
import com.solvino.unlim.services.shareMedia.ShareMediaService
import com.solvino.unlim.services.tdmedia.TDLibService
import com.solvino.unlim.utils.files.FileService

/**
 * The class is stateless, so one instance can serve any number of callers, and two calls to the
 * same method return two distinct objects.
 */
class ViewModelFactoryImpl : ViewModelFactory {
    override fun getSyncSettingsViewModel() = SyncViewModel()

    override fun getSecurityViewModel(security: Security) = LockScreenViewModel(security)

    override fun getPreferencesViewModel() = PreferencesViewModel()

    override fun mediaImageViewViewModel(tdLibService: TDLibService) = MediaImageViewViewModel(tdLibService)

    /**
     * The options are passed through unchanged, and nothing here checks them.
     */
    override fun getMediaViewerViewModel(mediaViewOptions: MediaViewOptions) = MediaViewerViewModel(mediaViewOptions)

    override fun getAddToAlbumsViewModel(service: AlbumsRepository) = AlbumPickerViewModel(service)

    /**
     * The two similarly named share services are different types, so swapping them in a call fails
     * to compile rather than misrouting.
     */
    override fun getShareMediaViewModel(
            botService: BotService,
            mediaShareService: MediaShareService,
            shareMediaService: ShareMediaService
    ) = ShareMediaViewModel(botService, mediaShareService, shareMediaService)

    override fun getStorageViewModel(fileService: FileService) = StorageViewModel(fileService)

    override fun getFolderAddContentSceneViewModel() = FolderAddContentViewModel()
}
