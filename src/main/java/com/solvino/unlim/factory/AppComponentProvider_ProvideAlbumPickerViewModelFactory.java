/*
 * Supplies AlbumPickerViewModel values by calling AppComponentProvider.provideAlbumPickerViewModel
 * with five dependencies: a ViewModelFactory, FileService, ContentService, MainRepository and
 * AlbumService. Each dependency is a provider resolved only inside get, in that fixed order, and
 * the module result passes a non-null check before it is returned. The factory holds no mutable
 * state, so one instance can serve repeated get calls.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.albums.AlbumService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideAlbumPickerViewModelFactory implements Factory<AlbumPickerViewModel> {
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<AlbumService> albumServiceProvider;

  public AppComponentProvider_ProvideAlbumPickerViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ContentService> contentServiceProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<AlbumService> albumServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.albumServiceProvider = albumServiceProvider;
  }

  @Override
  public AlbumPickerViewModel get() {
    // Resolution order is ViewModelFactory, FileService, ContentService, MainRepository, then
    // AlbumService, following Java's left-to-right argument evaluation; if one provider throws,
    // the rest are skipped.
    return provideAlbumPickerViewModel(module, viewModelFactoryProvider.get(), fileServiceProvider.get(), contentServiceProvider.get(), mainRepositoryProvider.get(), albumServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and the same five providers in the
   * same order.
   */
  public static AppComponentProvider_ProvideAlbumPickerViewModelFactory create(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ContentService> contentServiceProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<AlbumService> albumServiceProvider) {
    return new AppComponentProvider_ProvideAlbumPickerViewModelFactory(module, viewModelFactoryProvider, fileServiceProvider, contentServiceProvider, mainRepositoryProvider, albumServiceProvider);
  }

  public static AlbumPickerViewModel provideAlbumPickerViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, FileService fileService, ContentService contentService,
      MainRepository mainRepository, AlbumService albumService) {
    // The module result must be non-null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideAlbumPickerViewModel(viewModelFactory, fileService, contentService, mainRepository, albumService));
  }
}
