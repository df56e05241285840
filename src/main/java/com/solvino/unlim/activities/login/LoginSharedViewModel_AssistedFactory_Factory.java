/*
 * Supplies LoginSharedViewModel_AssistedFactory objects to Dagger and forwards its UserService
 * provider to them unchanged.
 */
package com.solvino.unlim.activities.login;

import com.solvino.unlim.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSharedViewModel_AssistedFactory_Factory implements Factory<LoginSharedViewModel_AssistedFactory> {
  private final Provider<UserService> userServiceProvider;

  public LoginSharedViewModel_AssistedFactory_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoginSharedViewModel_AssistedFactory get() {
    // Passes the provider itself rather than provider.get(), so no UserService is obtained until
    // the assisted factory creates a view model.
    return newInstance(userServiceProvider);
  }

  public static LoginSharedViewModel_AssistedFactory_Factory create(
      Provider<UserService> userServiceProvider) {
    // Returns a new Factory object on each call, unlike a shared holder instance.
    return new LoginSharedViewModel_AssistedFactory_Factory(userServiceProvider);
  }

  public static LoginSharedViewModel_AssistedFactory newInstance(
      Provider<UserService> userService) {
    return new LoginSharedViewModel_AssistedFactory(userService);
  }
}
