/*
 * Produces AlbumPickerItemViewModel values by resolving a ViewModelFactory, FileService and
 * ChatsService from their providers and passing them to
 * AppComponentProvider.provideAlbumPickerItemViewModel. Resolution is deferred until get, so the
 * factory itself can be built before any of those services exist. create and the constructor are
 * interchangeable, and the static provide method is where the module is called and its result
 * null-checked.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideAlbumPickerItemViewModelFactory implements Factory<AlbumPickerItemViewModel> {
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  public AppComponentProvider_ProvideAlbumPickerItemViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ChatsService> chatsServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
  }

  @Override
  public AlbumPickerItemViewModel get() {
    // Each call repeats the module call; no result is cached in this class.
    return provideAlbumPickerItemViewModel(module, viewModelFactoryProvider.get(), fileServiceProvider.get(), chatsServiceProvider.get());
  }

  public static AppComponentProvider_ProvideAlbumPickerItemViewModelFactory create(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ChatsService> chatsServiceProvider) {
    return new AppComponentProvider_ProvideAlbumPickerItemViewModelFactory(module, viewModelFactoryProvider, fileServiceProvider, chatsServiceProvider);
  }

  public static AlbumPickerItemViewModel provideAlbumPickerItemViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, FileService fileService, ChatsService chatsService) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAlbumPickerItemViewModel(viewModelFactory, fileService, chatsService));
  }
}
