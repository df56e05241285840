/*
 * Supplies ShareMediaService by resolving a ServiceFactory from its provider and passing it to
 * MyProvider.getShareMediaService. The static getShareMediaService method holds the module call
 * and null check that get uses. A null service from the module becomes a NullPointerException.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.services.shareMedia.ShareMediaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GetShareMediaServiceFactory implements Factory<ShareMediaService> {
  private final MyProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public MyProvider_GetShareMediaServiceFactory(MyProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public ShareMediaService get() {
    // The ServiceFactory is resolved on every get and nothing is stored here, so whether the same
    // service is reused depends on the provider and the module.
    return getShareMediaService(module, serviceFactoryProvider.get());
  }

  public static MyProvider_GetShareMediaServiceFactory create(MyProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new MyProvider_GetShareMediaServiceFactory(module, serviceFactoryProvider);
  }

  public static ShareMediaService getShareMediaService(MyProvider instance,
      ServiceFactory serviceFactory) {
    // Fails with this message when the module hands back null.
    return Preconditions.checkNotNull(instance.getShareMediaService(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
