/*
 * Provides the ServiceFactory that the service-building factories here take as input, obtained
 * from MyProvider.getServiceFactory through a null check; get and the static getServiceFactory
 * method share this path.
 */
package com.solvino.unlim.dependencycontainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_GetServiceFactoryFactory implements Factory<ServiceFactory> {
  private final MyProvider module;

  public MyProvider_GetServiceFactoryFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public ServiceFactory get() {
    return getServiceFactory(module);
  }

  public static MyProvider_GetServiceFactoryFactory create(MyProvider module) {
    return new MyProvider_GetServiceFactoryFactory(module);
  }

  public static ServiceFactory getServiceFactory(MyProvider instance) {
    // A null ServiceFactory from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.getServiceFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
