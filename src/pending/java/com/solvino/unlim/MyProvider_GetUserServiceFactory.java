/*
 * Gives Dagger the UserService that the module's getUserService method returns; it takes no other
 * dependencies.
 */
package com.solvino.unlim;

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
    // A null from the module ends in an exception here, so code that receives UserService through
    // this factory never gets null.
    return Preconditions.checkNotNull(instance.getUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
