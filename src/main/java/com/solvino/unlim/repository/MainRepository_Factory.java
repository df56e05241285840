/*
 * Builds MainRepository objects for Dagger. get asks the stored provider for a UserService and
 * hands it to newInstance, which calls the constructor.
 */
package com.solvino.unlim.repository;

import com.solvino.unlim.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<UserService> userServiceProvider;

  public MainRepository_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MainRepository get() {
    return newInstance(userServiceProvider.get());
  }

  /**
   * Each call makes a new factory bound to the given provider; no instance is cached.
   */
  public static MainRepository_Factory create(Provider<UserService> userServiceProvider) {
    return new MainRepository_Factory(userServiceProvider);
  }

  public static MainRepository newInstance(UserService userService) {
    return new MainRepository(userService);
  }
}
