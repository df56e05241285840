/*
 * Supplies PermissionManagerService by resolving a ServiceFactory from its provider and passing it
 * to MyProvider.getPermissionManagerService. The static getPermissionManagerService method
 * performs the module call and null check, and get only feeds it a resolved ServiceFactory. A null
 * service is rejected with a NullPointerException.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.services.permission.PermissionManagerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GetPermissionManagerServiceFactory implements Factory<PermissionManagerService> {
  private final MyProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public MyProvider_GetPermissionManagerServiceFactory(MyProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public PermissionManagerService get() {
    // The provider is queried on each call and this class holds no service, so whether one manager
    // is shared is decided by the provider and the module.
    return getPermissionManagerService(module, serviceFactoryProvider.get());
  }

  public static MyProvider_GetPermissionManagerServiceFactory create(MyProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new MyProvider_GetPermissionManagerServiceFactory(module, serviceFactoryProvider);
  }

  public static PermissionManagerService getPermissionManagerService(MyProvider instance,
      ServiceFactory serviceFactory) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getPermissionManagerService(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
