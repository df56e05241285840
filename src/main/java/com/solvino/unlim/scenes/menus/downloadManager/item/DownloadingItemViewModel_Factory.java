/*
 * Builds DownloadingItemViewModel objects from providers for the file, chats, storage, download
 * center and content services. create() and the constructor just keep the providers. Each get()
 * resolves all five in that order and forwards them to newInstance, which invokes the view model
 * constructor with the same argument order.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.storage.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadingItemViewModel_Factory implements Factory<DownloadingItemViewModel> {
  private final Provider<FileService> fileServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  private final Provider<ContentService> contentServiceProvider;

  /**
   * No validation happens here. A null provider is accepted and only fails with a
   * NullPointerException once get() dereferences it.
   */
  public DownloadingItemViewModel_Factory(Provider<FileService> fileServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider,
      Provider<ContentService> contentServiceProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.downloadCenterProvider = downloadCenterProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public DownloadingItemViewModel get() {
    // The five providers are called left to right, following Java argument evaluation. Whether
    // repeated calls share a service depends on each provider, but the view model itself is always
    // newly constructed.
    return newInstance(fileServiceProvider.get(), chatsServiceProvider.get(), storageServiceProvider.get(), downloadCenterProvider.get(), contentServiceProvider.get());
  }

  public static DownloadingItemViewModel_Factory create(Provider<FileService> fileServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<StorageService> storageServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider,
      Provider<ContentService> contentServiceProvider) {
    return new DownloadingItemViewModel_Factory(fileServiceProvider, chatsServiceProvider, storageServiceProvider, downloadCenterProvider, contentServiceProvider);
  }

  /**
   * Static entry point for building the view model from services already in hand, skipping the
   * providers entirely. It keeps the constructor's parameter order.
   */
  public static DownloadingItemViewModel newInstance(FileService fileService,
      ChatsService chatsService, StorageService storageService, DownloadCenter downloadCenter,
      ContentService contentService) {
    return new DownloadingItemViewModel(fileService, chatsService, storageService, downloadCenter, contentService);
  }
}
