/*
 * Hands out the UserService built by MyProvider.getUserService. The factory holds only the module
 * and stores no result, so each get() calls the module again.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.services.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_GetUserServiceFactory implements Factory<UserService> {
  private final MyProvider module;

  public MyProvider_GetUserServiceFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return getUserService(module);
  }

  public static MyProvider_GetUserServiceFactory create(MyProvider module) {
    return new MyProvider_GetUserServiceFactory(module);
  }

  public static UserService getUserService(MyProvider instance) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
