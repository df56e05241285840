/*
 * Builds ChunkDialogViewModel instances for Dagger from six dependencies: a FileService,
 * ContentService, ChatsService, MainRepository, StorageService and DownloadCenter. The constructor
 * only stores one provider per dependency, and nothing is resolved until get() is called. get()
 * then draws one value from each provider and hands all six to newInstance in a fixed order that
 * matches the view model constructor's parameter order.
 */
package com.solvino.unlim.scenes.menus.files.chunks;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.storage.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChunkDialogViewModel_Factory implements Factory<ChunkDialogViewModel> {
  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  public ChunkDialogViewModel_Factory(Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    // The providers are stored as given and none is called here, so building the factory never
    // builds a dependency.
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.downloadCenterProvider = downloadCenterProvider;
  }

  /**
   * Providers are resolved left to right on each call, and if one throws, no view model is
   * created. Each call returns a new ChunkDialogViewModel.
   */
  @Override
  public ChunkDialogViewModel get() {
    return newInstance(fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get(), storageServiceProvider.get(), downloadCenterProvider.get());
  }

  /**
   * A static entry point that forwards the six providers to the constructor in the same order.
   */
  public static ChunkDialogViewModel_Factory create(Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    return new ChunkDialogViewModel_Factory(fileServiceProvider, contentServiceProvider, chatsServiceProvider, mainRepositoryProvider, storageServiceProvider, downloadCenterProvider);
  }

  /**
   * The argument order must stay in step with both get() and the ChunkDialogViewModel constructor.
   */
  public static ChunkDialogViewModel newInstance(FileService fileService,
      ContentService contentService, ChatsService chatsService, MainRepository mainRepository,
      StorageService storageService, DownloadCenter downloadCenter) {
    return new ChunkDialogViewModel(fileService, contentService, chatsService, mainRepository, storageService, downloadCenter);
  }
}
