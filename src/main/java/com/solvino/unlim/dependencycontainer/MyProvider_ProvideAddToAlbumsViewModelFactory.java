/*
 * Builds an AlbumPickerViewModel through MyProvider.provideAddToAlbumsViewModel, feeding it a
 * ViewModelFactory and an AlbumsRepository. get() resolves both providers, ViewModelFactory first,
 * and passes them to the static provideAddToAlbumsViewModel. That static method rejects a null
 * result, and it can also be called with dependencies already resolved.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.common.dialogs.addToAlbum.viewModel.AlbumPickerViewModel;
import com.solvino.unlim.repository.albums.AlbumsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_ProvideAddToAlbumsViewModelFactory implements Factory<AlbumPickerViewModel> {
  private final MyProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds a provider of AlbumsRepository; its value reaches the module method as the albumsService
   * argument.
   */
  private final Provider<AlbumsRepository> albumsServiceProvider;

  public MyProvider_ProvideAddToAlbumsViewModelFactory(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AlbumsRepository> albumsServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.albumsServiceProvider = albumsServiceProvider;
  }

  @Override
  public AlbumPickerViewModel get() {
    return provideAddToAlbumsViewModel(module, viewModelFactoryProvider.get(), albumsServiceProvider.get());
  }

  public static MyProvider_ProvideAddToAlbumsViewModelFactory create(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AlbumsRepository> albumsServiceProvider) {
    return new MyProvider_ProvideAddToAlbumsViewModelFactory(module, viewModelFactoryProvider, albumsServiceProvider);
  }

  public static AlbumPickerViewModel provideAddToAlbumsViewModel(MyProvider instance,
      ViewModelFactory viewModelFactory, AlbumsRepository albumsService) {
    // A null from the module raises a NullPointerException with this message, so callers never
    // receive a null view model.
    return Preconditions.checkNotNull(instance.provideAddToAlbumsViewModel(viewModelFactory, albumsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
