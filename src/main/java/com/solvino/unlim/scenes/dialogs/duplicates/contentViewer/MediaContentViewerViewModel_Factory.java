/*
 * Builds MediaContentViewerViewModel objects for Dagger from a file-service provider and a
 * chats-service provider. On each get both providers are asked for a value, the file service
 * first, and the two results go to newInstance, which calls the constructor. create wraps the two
 * providers in a new factory without calling them.
 */
package com.solvino.unlim.scenes.dialogs.duplicates.contentViewer;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.file.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaContentViewerViewModel_Factory implements Factory<MediaContentViewerViewModel> {
  private final Provider<FileService> fileServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  public MediaContentViewerViewModel_Factory(Provider<FileService> fileServiceProvider,
      Provider<ChatsService> chatsServiceProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
  }

  @Override
  public MediaContentViewerViewModel get() {
    // The argument order, file service then chats service, matches newInstance and the view
    // model's constructor.
    return newInstance(fileServiceProvider.get(), chatsServiceProvider.get());
  }

  public static MediaContentViewerViewModel_Factory create(
      Provider<FileService> fileServiceProvider, Provider<ChatsService> chatsServiceProvider) {
    return new MediaContentViewerViewModel_Factory(fileServiceProvider, chatsServiceProvider);
  }

  public static MediaContentViewerViewModel newInstance(FileService fileService,
      ChatsService chatsService) {
    return new MediaContentViewerViewModel(fileService, chatsService);
  }
}
