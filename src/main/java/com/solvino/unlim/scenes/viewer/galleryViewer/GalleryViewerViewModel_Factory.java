/*
 * Builds GalleryViewerViewModel instances for Dagger from six providers: the file, content, chats,
 * storage and search services and the main repository. The constructor only stores the providers.
 * Each get() call takes one value from every provider and passes them to newInstance in the order
 * the view model constructor expects. newInstance and create are static entry points for callers
 * that hold dependencies or providers directly.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.search.SearchService;
import com.solvino.unlim.core.services.storage.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewerViewModel_Factory implements Factory<GalleryViewerViewModel> {
  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  public GalleryViewerViewModel_Factory(Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public GalleryViewerViewModel get() {
    // Providers are read on every call and nothing is cached here, so each get() gives a new view
    // model. Whether view models share any of the six services is decided by the providers'
    // scopes.
    return newInstance(fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get(), storageServiceProvider.get(), searchServiceProvider.get());
  }

  public static GalleryViewerViewModel_Factory create(Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    // Static alternative to the constructor; each call returns a new factory, even for the same
    // providers.
    return new GalleryViewerViewModel_Factory(fileServiceProvider, contentServiceProvider, chatsServiceProvider, mainRepositoryProvider, storageServiceProvider, searchServiceProvider);
  }

  public static GalleryViewerViewModel newInstance(FileService fileService,
      ContentService contentService, ChatsService chatsService, MainRepository mainRepository,
      StorageService storageService, SearchService searchService) {
    // Direct construction for callers that already hold all six dependencies. The argument order
    // follows the view model constructor.
    return new GalleryViewerViewModel(fileService, contentService, chatsService, mainRepository, storageService, searchService);
  }
}
