/*
 * Supplies FileService by resolving a ServiceFactory from its provider and passing it to
 * MyProvider.getFileService. The static getFileService method holds the module call and the null
 * check that get relies on. A null return becomes a NullPointerException rather than reaching the
 * injection site.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.utils.files.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GetFileServiceFactory implements Factory<FileService> {
  private final MyProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public MyProvider_GetFileServiceFactory(MyProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public FileService get() {
    // The ServiceFactory is fetched on each call and nothing is kept, so whether one FileService
    // is shared is decided by the provider and the module.
    return getFileService(module, serviceFactoryProvider.get());
  }

  public static MyProvider_GetFileServiceFactory create(MyProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new MyProvider_GetFileServiceFactory(module, serviceFactoryProvider);
  }

  public static FileService getFileService(MyProvider instance,
      ServiceFactory serviceFactory) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getFileService(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
