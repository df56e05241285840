/*
 * Supplies ChatsService by resolving a ServiceFactory at each get call and passing it to
 * AppComponentProvider.provideChatsService, with the result checked for null.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.factory.serviceFactory.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideChatsServiceFactory implements Factory<ChatsService> {
  /**
   * Module that performs the construction; the same instance serves every get call of this
   * factory.
   */
  private final AppComponentProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public AppComponentProvider_ProvideChatsServiceFactory(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public ChatsService get() {
    // Nothing is cached here: repeated get calls repeat both the provider lookup and the module
    // call.
    return provideChatsService(module, serviceFactoryProvider.get());
  }

  public static AppComponentProvider_ProvideChatsServiceFactory create(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new AppComponentProvider_ProvideChatsServiceFactory(module, serviceFactoryProvider);
  }

  public static ChatsService provideChatsService(AppComponentProvider instance,
      ServiceFactory serviceFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatsService(serviceFactory));
  }
}
