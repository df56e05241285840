/*
 * Creates AlbumsRepository objects for Dagger. Each get call pulls a UserService from the stored
 * provider and hands it to the constructor through newInstance.
 */
package com.solvino.unlim.repository.albums;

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
    // Nothing is cached here, so each call asks the provider again and builds a new repository.
    return newInstance(userServiceProvider.get());
  }

  public static AlbumsRepository_Factory create(Provider<UserService> userServiceProvider) {
    return new AlbumsRepository_Factory(userServiceProvider);
  }

  public static AlbumsRepository newInstance(UserService userService) {
    return new AlbumsRepository(userService);
  }
}
