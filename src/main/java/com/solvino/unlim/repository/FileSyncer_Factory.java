/*
 * Builds FileSyncer objects from providers of UserService, MediaRepository and FileService. get
 * resolves all three providers on every call and passes the values to newInstance, which calls the
 * FileSyncer constructor in that same order, so each get yields a new FileSyncer. create wraps a
 * given set of providers, and newInstance can be used directly with service values already in
 * hand.
 */
package com.solvino.unlim.repository;

import com.solvino.unlim.services.UserService;
import com.solvino.unlim.utils.files.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileSyncer_Factory implements Factory<FileSyncer> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<FileService> fileServiceProvider;

  public FileSyncer_Factory(Provider<UserService> userServiceProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<FileService> fileServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public FileSyncer get() {
    // Providers are asked in user, repository, file order; if one throws, the later ones are not
    // asked and no FileSyncer is built.
    return newInstance(userServiceProvider.get(), mediaRepositoryProvider.get(), fileServiceProvider.get());
  }

  public static FileSyncer_Factory create(Provider<UserService> userServiceProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<FileService> fileServiceProvider) {
    return new FileSyncer_Factory(userServiceProvider, mediaRepositoryProvider, fileServiceProvider);
  }

  public static FileSyncer newInstance(UserService userService, MediaRepository mediaRepository,
      FileService fileService) {
    return new FileSyncer(userService, mediaRepository, fileService);
  }
}
