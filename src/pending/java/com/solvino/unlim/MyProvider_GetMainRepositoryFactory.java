/*
 * Supplies a MainRepository to Dagger by taking a UserService from its provider and passing it to
 * the module's getMainRepository method, and rejects a null result.
 */
package com.solvino.unlim;

import com.solvino.unlim.repository.MainRepository;
import com.solvino.unlim.services.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GetMainRepositoryFactory implements Factory<MainRepository> {
  private final MyProvider module;

  private final Provider<UserService> userManagerProvider;

  public MyProvider_GetMainRepositoryFactory(MyProvider module,
      Provider<UserService> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MainRepository get() {
    // The UserService is fetched first, so a failure in that provider stops the call before the
    // module runs.
    return getMainRepository(module, userManagerProvider.get());
  }

  public static MyProvider_GetMainRepositoryFactory create(MyProvider module,
      Provider<UserService> userManagerProvider) {
    return new MyProvider_GetMainRepositoryFactory(module, userManagerProvider);
  }

  public static MainRepository getMainRepository(MyProvider instance, UserService userManager) {
    // checkNotNull returns the repository unchanged when it is non-null and throws a
    // NullPointerException with this message otherwise.
    return Preconditions.checkNotNull(instance.getMainRepository(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
