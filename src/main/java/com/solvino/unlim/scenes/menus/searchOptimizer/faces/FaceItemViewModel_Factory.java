/*
 * Builds FaceItemViewModel instances for Dagger. The factory keeps a ChatsService provider and a
 * FileService provider. Each get() call pulls one service from each provider and passes both to
 * the constructor through the static newInstance. create() only wraps the providers, so no service
 * is resolved before get() runs.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer.faces;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.file.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceItemViewModel_Factory implements Factory<FaceItemViewModel> {
  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  public FaceItemViewModel_Factory(Provider<ChatsService> chatsServiceProvider,
      Provider<FileService> fileServiceProvider) {
    this.chatsServiceProvider = chatsServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public FaceItemViewModel get() {
    // Each call builds a new view model. Whether the two services are shared between view models
    // depends on what the providers return.
    return newInstance(chatsServiceProvider.get(), fileServiceProvider.get());
  }

  public static FaceItemViewModel_Factory create(Provider<ChatsService> chatsServiceProvider,
      Provider<FileService> fileServiceProvider) {
    return new FaceItemViewModel_Factory(chatsServiceProvider, fileServiceProvider);
  }

  public static FaceItemViewModel newInstance(ChatsService chatsService, FileService fileService) {
    return new FaceItemViewModel(chatsService, fileService);
  }
}
