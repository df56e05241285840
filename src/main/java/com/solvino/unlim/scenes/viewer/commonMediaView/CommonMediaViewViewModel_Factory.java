/*
 * Creates CommonMediaViewViewModel instances for Dagger from a FileService provider and a
 * ChatsService provider. The injector obtains the factory via create and calls get per view model;
 * get resolves both providers and forwards them to newInstance, which invokes the constructor.
 */
package com.solvino.unlim.scenes.viewer.commonMediaView;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.file.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonMediaViewViewModel_Factory implements Factory<CommonMediaViewViewModel> {
  private final Provider<FileService> fileServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  public CommonMediaViewViewModel_Factory(Provider<FileService> fileServiceProvider,
      Provider<ChatsService> chatsServiceProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
  }

  @Override
  public CommonMediaViewViewModel get() {
    // FileService is resolved before ChatsService to match the constructor's parameter order. A
    // fresh get is made on each provider every time this runs.
    return newInstance(fileServiceProvider.get(), chatsServiceProvider.get());
  }

  public static CommonMediaViewViewModel_Factory create(
      Provider<FileService> fileServiceProvider, Provider<ChatsService> chatsServiceProvider) {
    return new CommonMediaViewViewModel_Factory(fileServiceProvider, chatsServiceProvider);
  }

  public static CommonMediaViewViewModel newInstance(FileService fileService,
      ChatsService chatsService) {
    return new CommonMediaViewViewModel(fileService, chatsService);
  }
}
