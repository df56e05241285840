/*
 * Creates GalleryImageViewViewModel instances for Dagger from four providers: FileService,
 * ContentService, ChatsService and MainRepository. create stores the providers in a new factory.
 * Each get then resolves all four and passes them to newInstance, which calls the view model
 * constructor in that same order.
 */
package com.solvino.unlim.scenes.viewer.galleryImageView;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryImageViewViewModel_Factory implements Factory<GalleryImageViewViewModel> {
  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public GalleryImageViewViewModel_Factory(Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public GalleryImageViewViewModel get() {
    // Resolves the providers in the constructor's argument order on every call, so each view model
    // gets the services the providers return right then. An exception from any provider aborts
    // construction.
    return newInstance(fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get());
  }

  public static GalleryImageViewViewModel_Factory create(
      Provider<FileService> fileServiceProvider, Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new GalleryImageViewViewModel_Factory(fileServiceProvider, contentServiceProvider, chatsServiceProvider, mainRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four services build the view model directly. The
   * constructor is reached from here and, through this method, from get, so a change to its
   * parameters requires updating both this call and the argument list in get.
   */
  public static GalleryImageViewViewModel newInstance(FileService fileService,
      ContentService contentService, ChatsService chatsService, MainRepository mainRepository) {
    return new GalleryImageViewViewModel(fileService, contentService, chatsService, mainRepository);
  }
}
