/*
 * Builds ChunkItemViewModel objects from five service providers: file, chats, storage, download
 * center and content. The constructor and create() only store the providers and resolve nothing.
 * get() asks each provider for a service in that fixed order and passes the five results to
 * newInstance, which calls the view model constructor.
 */
package com.solvino.unlim.scenes.menus.downloadManager.chunkitem;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.storage.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChunkItemViewModel_Factory implements Factory<ChunkItemViewModel> {
  private final Provider<FileService> fileServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  private final Provider<ContentService> contentServiceProvider;

  /**
   * Providers are stored as given, without checks. A null provider only fails, with a
   * NullPointerException, when get() calls it.
   */
  public ChunkItemViewModel_Factory(Provider<FileService> fileServiceProvider,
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
  public ChunkItemViewModel get() {
    // Java evaluates arguments left to right, so the file service is obtained first and the
    // content service last. Each call yields a new view model built from freshly resolved
    // services.
    return newInstance(fileServiceProvider.get(), chatsServiceProvider.get(), storageServiceProvider.get(), downloadCenterProvider.get(), contentServiceProvider.get());
  }

  public static ChunkItemViewModel_Factory create(Provider<FileService> fileServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<StorageService> storageServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider,
      Provider<ContentService> contentServiceProvider) {
    return new ChunkItemViewModel_Factory(fileServiceProvider, chatsServiceProvider, storageServiceProvider, downloadCenterProvider, contentServiceProvider);
  }

  /**
   * Lets a caller build the view model directly from services it already holds, with no providers
   * involved. The argument order mirrors the ChunkItemViewModel constructor.
   */
  public static ChunkItemViewModel newInstance(FileService fileService, ChatsService chatsService,
      StorageService storageService, DownloadCenter downloadCenter,
      ContentService contentService) {
    return new ChunkItemViewModel(fileService, chatsService, storageService, downloadCenter, contentService);
  }
}
