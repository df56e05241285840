/*
 * Provides MediaShareService by resolving a ServiceFactory from its provider and passing it to
 * MyProvider.getMediaShareService. The static getMediaShareService method holds the module call
 * and null check, so get and direct callers behave alike. A null service ends in a
 * NullPointerException.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.core.services.mediaShare.MediaShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GetMediaShareServiceFactory implements Factory<MediaShareService> {
  private final MyProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public MyProvider_GetMediaShareServiceFactory(MyProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MediaShareService get() {
    // The ServiceFactory is looked up anew on every call and no service is stored, so any sharing
    // depends on the provider and the module.
    return getMediaShareService(module, serviceFactoryProvider.get());
  }

  public static MyProvider_GetMediaShareServiceFactory create(MyProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new MyProvider_GetMediaShareServiceFactory(module, serviceFactoryProvider);
  }

  public static MediaShareService getMediaShareService(MyProvider instance,
      ServiceFactory serviceFactory) {
    // Raises NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getMediaShareService(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
