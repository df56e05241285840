/*
 * Declares how view models are created, with each method taking the services that its view model
 * depends on, so MyProvider can pass injected instances through. MyProvider constructs
 * ViewModelFactoryImpl as the implementation and calls one method for each view-model provider,
 * with a new factory behind every injection.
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

interface ViewModelFactory {
    fun getSyncSettingsViewModel(): SyncViewModel

    /**
     * Takes the Security object built over the SecurityPreferences store and returns the lock
     * screen view model.
     */
    fun getSecurityViewModel(security: Security): LockScreenViewModel

    fun getPreferencesViewModel(): PreferencesViewModel

    /**
     * Receives the component-wide TDLibService singleton from MyProvider.
     */
    fun mediaImageViewViewModel(tdLibService: TDLibService): MediaImageViewViewModel

    fun getMediaViewerViewModel(mediaViewOptions: MediaViewOptions): MediaViewerViewModel

    fun getStorageViewModel(fileService: FileService): StorageViewModel

    fun getFolderAddContentSceneViewModel(): FolderAddContentViewModel

    fun getAddToAlbumsViewModel(albumsService: AlbumsRepository): AlbumPickerViewModel

    /**
     * All three services arrive from ServiceFactory as new instances on each call.
     */
    fun getShareMediaViewModel(botService: BotService, mediaShareService: MediaShareService, shareMediaService: ShareMediaService): ShareMediaViewModel
}
