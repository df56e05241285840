/*
 * Supplies GalleryViewerViewModel objects, which take the most inputs of the view models shown:
 * view-model factory, file, content, chats, main repository, storage and search. Each get() asks
 * all seven providers, in parameter order, and forwards the results to the module's
 * provideGalleryViewerViewModel. That method's result must be non-null. Nothing is resolved at
 * construction, and the static provide method serves callers that already hold the seven objects.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.search.SearchService;
import com.solvino.unlim.core.services.storage.StorageService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.viewer.galleryViewer.GalleryViewerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideGalleryViewerViewModelFactory implements Factory<GalleryViewerViewModel> {
  /**
   * The module is held by reference. Every GalleryViewerViewModel returned here is whatever its
   * provideGalleryViewerViewModel method builds.
   */
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * storageServiceProvider and searchServiceProvider are the two dependencies this factory adds
   * beyond the five shared with the gallery item factory.
   */
  private final Provider<StorageService> storageServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  public AppComponentProvider_ProvideGalleryViewerViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    // Eight assignments and no checks. A null provider or module surfaces only as a
    // NullPointerException during get().
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public GalleryViewerViewModel get() {
    // Worked order for one call: the providers are resolved left to right, view-model factory,
    // file, content, chats, main repository, storage, then search. So seven provider calls precede
    // the single module call. If the fifth, mainRepositoryProvider, throws, storage and search are
    // never asked. Nothing is cached, so two get() calls mean fourteen provider calls and two
    // module calls.
    return provideGalleryViewerViewModel(module, viewModelFactoryProvider.get(), fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get(), storageServiceProvider.get(), searchServiceProvider.get());
  }

  public static AppComponentProvider_ProvideGalleryViewerViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    return new AppComponentProvider_ProvideGalleryViewerViewModelFactory(module, viewModelFactoryProvider, fileServiceProvider, contentServiceProvider, chatsServiceProvider, mainRepositoryProvider, storageServiceProvider, searchServiceProvider);
  }

  public static GalleryViewerViewModel provideGalleryViewerViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, FileService fileService, ContentService contentService,
      ChatsService chatsService, MainRepository mainRepository, StorageService storageService,
      SearchService searchService) {
    // checkNotNullFromProvides passes through a non-null result and throws NullPointerException on
    // null, so callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryViewerViewModel(viewModelFactory, fileService, contentService, chatsService, mainRepository, storageService, searchService));
  }
}
