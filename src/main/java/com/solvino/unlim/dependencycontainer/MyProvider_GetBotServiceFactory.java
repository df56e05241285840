/*
 * Exposes BotService to the dependency graph by taking a ServiceFactory from its provider and
 * asking MyProvider.getBotService for the service. The static getBotService method does the module
 * call and null check, and get merely feeds it a freshly resolved ServiceFactory. A null service
 * is rejected with a NullPointerException.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.core.services.bot.BotService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GetBotServiceFactory implements Factory<BotService> {
  private final MyProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public MyProvider_GetBotServiceFactory(MyProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BotService get() {
    // A new provider lookup happens on each get; this factory caches nothing.
    return getBotService(module, serviceFactoryProvider.get());
  }

  public static MyProvider_GetBotServiceFactory create(MyProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new MyProvider_GetBotServiceFactory(module, serviceFactoryProvider);
  }

  public static BotService getBotService(MyProvider instance,
      ServiceFactory serviceFactory) {
    // Fails with this message when the module hands back null.
    return Preconditions.checkNotNull(instance.getBotService(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
