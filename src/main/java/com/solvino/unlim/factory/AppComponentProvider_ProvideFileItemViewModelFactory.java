/*
 * Supplies FileItemViewModel to a Dagger graph from seven dependencies: a view-model factory, the
 * file, content, chats and storage services, the main repository and the download center. get()
 * resolves the seven providers and hands the values to the module's provideFileItemViewModel
 * through the static helper, which rejects null. The factory holds the providers rather than their
 * values, so each get() call asks every provider again. A new FileItemViewModel per call is
 * possible if the module creates one each time.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.storage.StorageService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.files.item.FileItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideFileItemViewModelFactory implements Factory<FileItemViewModel> {
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  /**
   * Providers are only stored here. A null provider is not detected until get() calls it, and that
   * call then throws NullPointerException.
   */
  public AppComponentProvider_ProvideFileItemViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<MainRepository> mainRepositoryProvider,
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
  public FileItemViewModel get() {
    // Resolution follows parameter order: view-model factory, file, content, chats, repository,
    // storage, then download center. An exception from any provider aborts the call before the
    // module runs.
    return provideFileItemViewModel(module, viewModelFactoryProvider.get(), fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get(), storageServiceProvider.get(), downloadCenterProvider.get());
  }

  /**
   * Only forwards the same eight arguments, in the same order, to the constructor.
   */
  public static AppComponentProvider_ProvideFileItemViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    return new AppComponentProvider_ProvideFileItemViewModelFactory(module, viewModelFactoryProvider, fileServiceProvider, contentServiceProvider, chatsServiceProvider, mainRepositoryProvider, storageServiceProvider, downloadCenterProvider);
  }

  public static FileItemViewModel provideFileItemViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, FileService fileService, ContentService contentService,
      ChatsService chatsService, MainRepository mainRepository, StorageService storageService,
      DownloadCenter downloadCenter) {
    // Can be called directly with dependencies that are already built, bypassing the providers. A
    // null from the module throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFileItemViewModel(viewModelFactory, fileService, contentService, chatsService, mainRepository, storageService, downloadCenter));
  }
}
