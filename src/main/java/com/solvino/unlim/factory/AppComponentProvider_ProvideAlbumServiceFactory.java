/*
 * Supplies the AlbumService binding by passing a ServiceFactory and a UserService to
 * AppComponentProvider.provideAlbumService. Both come from providers resolved when get runs,
 * ServiceFactory first, and the returned service is null-checked before it reaches callers.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.albums.AlbumService;
import com.solvino.unlim.core.services.user.UserService;
import com.solvino.unlim.factory.serviceFactory.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideAlbumServiceFactory implements Factory<AlbumService> {
  private final AppComponentProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<UserService> userServiceProvider;

  public AppComponentProvider_ProvideAlbumServiceFactory(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AlbumService get() {
    // Each get call reaches the module again; whether the same AlbumService comes back depends on
    // the module method, not this class.
    return provideAlbumService(module, serviceFactoryProvider.get(), userServiceProvider.get());
  }

  public static AppComponentProvider_ProvideAlbumServiceFactory create(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<UserService> userServiceProvider) {
    return new AppComponentProvider_ProvideAlbumServiceFactory(module, serviceFactoryProvider, userServiceProvider);
  }

  public static AlbumService provideAlbumService(AppComponentProvider instance,
      ServiceFactory serviceFactory, UserService userService) {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAlbumService(serviceFactory, userService));
  }
}
