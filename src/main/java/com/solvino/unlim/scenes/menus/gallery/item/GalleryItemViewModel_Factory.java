/*
 * Builds GalleryItemViewModel instances from providers for the file, content and chats services
 * and the main repository. get() requests one value from each provider in constructor order and
 * forwards them to newInstance, which invokes the constructor. create() wraps the four providers
 * in a new factory, and newInstance lets callers that already hold the dependencies build the view
 * model directly.
 */
package com.solvino.unlim.scenes.menus.gallery.item;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryItemViewModel_Factory implements Factory<GalleryItemViewModel> {
  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public GalleryItemViewModel_Factory(Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider, Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  // Each call makes a separate view model; whether the services are shared rests on each
  // provider's scope.
  @Override
  public GalleryItemViewModel get() {
    return newInstance(fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get());
  }

  // Allocates a new factory on each call; nothing is cached.
  public static GalleryItemViewModel_Factory create(Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider, Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new GalleryItemViewModel_Factory(fileServiceProvider, contentServiceProvider, chatsServiceProvider, mainRepositoryProvider);
  }

  // The four parameter types differ, so passing them in an order that does not match the
  // constructor fails at compile time.
  public static GalleryItemViewModel newInstance(FileService fileService,
      ContentService contentService, ChatsService chatsService, MainRepository mainRepository) {
    return new GalleryItemViewModel(fileService, contentService, chatsService, mainRepository);
  }
}
