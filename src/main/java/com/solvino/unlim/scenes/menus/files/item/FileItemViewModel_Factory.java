/*
 * Builds FileItemViewModel instances for Dagger from six dependencies: a FileService,
 * ContentService, ChatsService, MainRepository, StorageService and DownloadCenter. The constructor
 * only keeps one provider per dependency. Each get() call resolves every provider once and passes
 * the six values to newInstance in a fixed order that must match the FileItemViewModel
 * constructor.
 */
package com.solvino.unlim.scenes.menus.files.item;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.storage.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileItemViewModel_Factory implements Factory<FileItemViewModel> {
  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  public FileItemViewModel_Factory(Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    // Nothing is resolved while storing the providers, so creating the factory triggers no
    // dependency construction.
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.downloadCenterProvider = downloadCenterProvider;
  }

  /**
   * Providers are asked in field order on every call, and a provider that throws aborts before the
   * view model exists. Each successful call returns a fresh FileItemViewModel.
   */
  @Override
  public FileItemViewModel get() {
    return newInstance(fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get(), storageServiceProvider.get(), downloadCenterProvider.get());
  }

  /**
   * A static factory method that forwards the six providers unchanged to the constructor.
   */
  public static FileItemViewModel_Factory create(Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    return new FileItemViewModel_Factory(fileServiceProvider, contentServiceProvider, chatsServiceProvider, mainRepositoryProvider, storageServiceProvider, downloadCenterProvider);
  }

  /**
   * Accepts already resolved dependencies, and its parameter order has to stay aligned with get()
   * and the FileItemViewModel constructor.
   */
  public static FileItemViewModel newInstance(FileService fileService,
      ContentService contentService, ChatsService chatsService, MainRepository mainRepository,
      StorageService storageService, DownloadCenter downloadCenter) {
    return new FileItemViewModel(fileService, contentService, chatsService, mainRepository, storageService, downloadCenter);
  }
}
