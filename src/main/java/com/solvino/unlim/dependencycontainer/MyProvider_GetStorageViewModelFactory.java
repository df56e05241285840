/*
 * Supplies a StorageViewModel by resolving a ViewModelFactory and a FileService and passing both
 * to MyProvider.getStorageViewModel. get() is the Dagger entry point. The static
 * getStorageViewModel can be called directly when both dependencies are already in hand, and it
 * rejects a null result.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.scenes.settings.storage.StorageViewModel;
import com.solvino.unlim.utils.files.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GetStorageViewModelFactory implements Factory<StorageViewModel> {
  private final MyProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FileService> fileServiceProvider;

  public MyProvider_GetStorageViewModelFactory(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public StorageViewModel get() {
    // The ViewModelFactory provider is resolved before the FileService provider. Both are resolved
    // again on every call, since the factory keeps no result.
    return getStorageViewModel(module, viewModelFactoryProvider.get(), fileServiceProvider.get());
  }

  public static MyProvider_GetStorageViewModelFactory create(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider) {
    return new MyProvider_GetStorageViewModelFactory(module, viewModelFactoryProvider, fileServiceProvider);
  }

  public static StorageViewModel getStorageViewModel(MyProvider instance,
      ViewModelFactory viewModelFactory, FileService fileService) {
    return Preconditions.checkNotNull(instance.getStorageViewModel(viewModelFactory, fileService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
