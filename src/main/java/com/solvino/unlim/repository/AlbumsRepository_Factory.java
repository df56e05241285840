/*
 * Builds AlbumsRepository objects for Dagger by taking a UserService from the stored provider on
 * each get call and passing it to the constructor through newInstance.
 */
package com.solvino.unlim.repository;

import com.solvino.unlim.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumsRepository_Factory implements Factory<AlbumsRepository> {
  private final Provider<UserService> userServiceProvider;

  public AlbumsRepository_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AlbumsRepository get() {
    // The provider is asked again on each call, so whether repositories share one UserService
    // depends on how that provider is scoped.
    return newInstance(userServiceProvider.get());
  }

  public static AlbumsRepository_Factory create(Provider<UserService> userServiceProvider) {
    return new AlbumsRepository_Factory(userServiceProvider);
  }

  public static AlbumsRepository newInstance(UserService userService) {
    return new AlbumsRepository(userService);
  }
}
