/*
 * Assembles a FileSyncer from three dependencies, UserService, MediaRepository and FileService,
 * each taken from its own provider and passed to MyProvider.getFileSyncer. get resolves the
 * providers and forwards to the static getFileSyncer method, which calls the module and rejects a
 * null result with a NullPointerException. The static method also serves callers that already hold
 * all three objects. No instance is cached here.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.repository.FileSyncer;
import com.solvino.unlim.repository.MediaRepository;
import com.solvino.unlim.services.UserService;
import com.solvino.unlim.utils.files.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GetFileSyncerFactory implements Factory<FileSyncer> {
  private final MyProvider module;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<FileService> fileServiceProvider;

  public MyProvider_GetFileSyncerFactory(MyProvider module,
      Provider<UserService> userServiceProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<FileService> fileServiceProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public FileSyncer get() {
    // Java evaluates arguments left to right, so the user service is resolved first, then the
    // repository, then the file service; if one provider throws, the later ones are never asked
    // and the module is not called.
    return getFileSyncer(module, userServiceProvider.get(), mediaRepositoryProvider.get(), fileServiceProvider.get());
  }

  public static MyProvider_GetFileSyncerFactory create(MyProvider module,
      Provider<UserService> userServiceProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<FileService> fileServiceProvider) {
    return new MyProvider_GetFileSyncerFactory(module, userServiceProvider, mediaRepositoryProvider, fileServiceProvider);
  }

  public static FileSyncer getFileSyncer(MyProvider instance, UserService userService,
      MediaRepository mediaRepository, FileService fileService) {
    // The null check runs after the module call, so a null FileSyncer surfaces here with this
    // message rather than later at the point of use.
    return Preconditions.checkNotNull(instance.getFileSyncer(userService, mediaRepository, fileService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
