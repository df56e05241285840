/*
 * Builds AlbumPickerItemViewModel instances for Dagger from a ChatsService provider and a
 * FileService provider. The injector gets the factory through create and calls get each time it
 * needs a view model; get resolves both providers and passes the services to newInstance, which
 * calls the constructor.
 */
package com.solvino.unlim.scenes.pickers.albumPicker;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.file.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumPickerItemViewModel_Factory implements Factory<AlbumPickerItemViewModel> {
  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  public AlbumPickerItemViewModel_Factory(Provider<ChatsService> chatsServiceProvider,
      Provider<FileService> fileServiceProvider) {
    this.chatsServiceProvider = chatsServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public AlbumPickerItemViewModel get() {
    // Both providers are asked again on every call, so each view model gets whatever service
    // instances the providers hand out at that moment rather than ones cached by this factory.
    return newInstance(chatsServiceProvider.get(), fileServiceProvider.get());
  }

  public static AlbumPickerItemViewModel_Factory create(
      Provider<ChatsService> chatsServiceProvider, Provider<FileService> fileServiceProvider) {
    return new AlbumPickerItemViewModel_Factory(chatsServiceProvider, fileServiceProvider);
  }

  public static AlbumPickerItemViewModel newInstance(ChatsService chatsService,
      FileService fileService) {
    return new AlbumPickerItemViewModel(chatsService, fileService);
  }
}
