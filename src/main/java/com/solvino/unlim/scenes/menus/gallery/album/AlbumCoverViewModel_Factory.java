/*
 * Builds AlbumCoverViewModel instances from providers for the file, content and chats services.
 * get() asks each provider in constructor order and passes the results to newInstance, which
 * invokes the constructor. create() makes a new factory around the providers, while newInstance
 * serves callers that already have the services.
 */
package com.solvino.unlim.scenes.menus.gallery.album;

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
public final class AlbumCoverViewModel_Factory implements Factory<AlbumCoverViewModel> {
  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  public AlbumCoverViewModel_Factory(Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
  }

  // A new view model is made on every call; service sharing depends on each provider's scope.
  @Override
  public AlbumCoverViewModel get() {
    return newInstance(fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get());
  }

  // Returns a fresh factory each time, with no caching.
  public static AlbumCoverViewModel_Factory create(Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider) {
    return new AlbumCoverViewModel_Factory(fileServiceProvider, contentServiceProvider, chatsServiceProvider);
  }

  // The three parameter types are distinct, so a mismatch with the constructor order fails to
  // compile.
  public static AlbumCoverViewModel newInstance(FileService fileService,
      ContentService contentService, ChatsService chatsService) {
    return new AlbumCoverViewModel(fileService, contentService, chatsService);
  }
}
