/*
 * Builds GalleryVideoViewerViewModel instances for Dagger from four providers: the file, content
 * and chats services and the main repository. The constructor only stores the providers. Each
 * get() call takes one value from every provider and passes them to newInstance, which calls the
 * view model constructor.
 */
package com.solvino.unlim.scenes.viewer.galleryVideoViewer;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryVideoViewerViewModel_Factory implements Factory<GalleryVideoViewerViewModel> {
  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public GalleryVideoViewerViewModel_Factory(Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public GalleryVideoViewerViewModel get() {
    // Values are read from the providers on every call and never cached here, so two get() calls
    // give two view models. Whether those view models share services depends on how each provider
    // is scoped.
    return newInstance(fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get());
  }

  public static GalleryVideoViewerViewModel_Factory create(
      Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    // Static alternative to the constructor, with no caching; each call returns a new factory.
    return new GalleryVideoViewerViewModel_Factory(fileServiceProvider, contentServiceProvider, chatsServiceProvider, mainRepositoryProvider);
  }

  public static GalleryVideoViewerViewModel newInstance(FileService fileService,
      ContentService contentService, ChatsService chatsService, MainRepository mainRepository) {
    // Lets callers that already hold all four dependencies build the view model without going
    // through providers.
    return new GalleryVideoViewerViewModel(fileService, contentService, chatsService, mainRepository);
  }
}
