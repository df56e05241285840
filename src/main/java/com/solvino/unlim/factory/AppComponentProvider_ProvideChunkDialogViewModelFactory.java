/*
 * Produces ChunkDialogViewModel values from the widest dependency set in this group: a
 * ViewModelFactory, FileService, ContentService, ChatsService, MainRepository, StorageService and
 * DownloadCenter. Each is held as a provider and resolved in that order only when get is called,
 * then all seven go to AppComponentProvider.provideChunkDialogViewModel. The module's result is
 * null-checked before it is returned, and the class keeps no state beyond the module and providers
 * set in the constructor.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.storage.StorageService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.files.chunks.ChunkDialogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideChunkDialogViewModelFactory implements Factory<ChunkDialogViewModel> {
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<StorageService> storageServiceProvider;

  /**
   * Provider for DownloadCenter, resolved last in get, after every other dependency has been
   * obtained.
   */
  private final Provider<DownloadCenter> downloadCenterProvider;

  public AppComponentProvider_ProvideChunkDialogViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.downloadCenterProvider = downloadCenterProvider;
  }

  @Override
  public ChunkDialogViewModel get() {
    // Seven provider lookups run before the module is called; an exception in any of them aborts
    // the call with no view model built, and the providers after it are never asked.
    return provideChunkDialogViewModel(module, viewModelFactoryProvider.get(), fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get(), storageServiceProvider.get(), downloadCenterProvider.get());
  }

  public static AppComponentProvider_ProvideChunkDialogViewModelFactory create(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    // Static equivalent of the constructor; the arguments are the module followed by the same
    // seven providers in the same order.
    return new AppComponentProvider_ProvideChunkDialogViewModelFactory(module, viewModelFactoryProvider, fileServiceProvider, contentServiceProvider, chatsServiceProvider, mainRepositoryProvider, storageServiceProvider, downloadCenterProvider);
  }

  public static ChunkDialogViewModel provideChunkDialogViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, FileService fileService, ContentService contentService,
      ChatsService chatsService, MainRepository mainRepository, StorageService storageService,
      DownloadCenter downloadCenter) {
    // NullPointerException is thrown if the module returns null, so a returned
    // ChunkDialogViewModel is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideChunkDialogViewModel(viewModelFactory, fileService, contentService, chatsService, mainRepository, storageService, downloadCenter));
  }
}
