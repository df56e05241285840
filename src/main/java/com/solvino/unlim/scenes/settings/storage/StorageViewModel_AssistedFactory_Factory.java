/*
 * Supplies StorageViewModel_AssistedFactory objects to Dagger. get delegates to the static
 * newInstance and passes the FileService provider unresolved, so the FileService is fetched later,
 * inside the assisted factory's create.
 */
package com.solvino.unlim.scenes.settings.storage;

import com.solvino.unlim.utils.files.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageViewModel_AssistedFactory_Factory implements Factory<StorageViewModel_AssistedFactory> {
  private final Provider<FileService> fileServiceProvider;

  public StorageViewModel_AssistedFactory_Factory(Provider<FileService> fileServiceProvider) {
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public StorageViewModel_AssistedFactory get() {
    // Returns a fresh assisted factory on every call, with no caching.
    return newInstance(fileServiceProvider);
  }

  /**
   * Only stores the provider and does not call it.
   */
  public static StorageViewModel_AssistedFactory_Factory create(
      Provider<FileService> fileServiceProvider) {
    return new StorageViewModel_AssistedFactory_Factory(fileServiceProvider);
  }

  public static StorageViewModel_AssistedFactory newInstance(
      Provider<FileService> fileService) {
    return new StorageViewModel_AssistedFactory(fileService);
  }
}
