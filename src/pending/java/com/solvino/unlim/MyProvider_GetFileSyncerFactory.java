/*
 * Builds a FileSyncer for Dagger out of two dependencies: get() takes a UserService and a
 * MainRepository from their providers and passes both to the module's getFileSyncer method, and
 * the result is checked for null before it is returned.
 */
package com.solvino.unlim;

import com.solvino.unlim.repository.FileSyncer;
import com.solvino.unlim.repository.MainRepository;
import com.solvino.unlim.services.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GetFileSyncerFactory implements Factory<FileSyncer> {
  private final MyProvider module;

  /**
   * Named for a user manager, but it supplies the UserService that is passed as the first
   * argument.
   */
  private final Provider<UserService> userManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public MyProvider_GetFileSyncerFactory(MyProvider module,
      Provider<UserService> userManagerProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public FileSyncer get() {
    // The user service is requested before the repository, in argument order; if either provider
    // throws, the module is never called.
    return getFileSyncer(module, userManagerProvider.get(), mainRepositoryProvider.get());
  }

  public static MyProvider_GetFileSyncerFactory create(MyProvider module,
      Provider<UserService> userManagerProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new MyProvider_GetFileSyncerFactory(module, userManagerProvider, mainRepositoryProvider);
  }

  public static FileSyncer getFileSyncer(MyProvider instance, UserService userManager,
      MainRepository mainRepository) {
    return Preconditions.checkNotNull(instance.getFileSyncer(userManager, mainRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
