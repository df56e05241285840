/*
 * Supplies a TdMediaService by asking the held MyProvider module for it through getTdMediaService,
 * and throws a NullPointerException with a fixed message if the module returns null.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.services.TdMediaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_GetTdMediaServiceFactory implements Factory<TdMediaService> {
  private final MyProvider module;

  public MyProvider_GetTdMediaServiceFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public TdMediaService get() {
    return getTdMediaService(module);
  }

  public static MyProvider_GetTdMediaServiceFactory create(MyProvider module) {
    return new MyProvider_GetTdMediaServiceFactory(module);
  }

  /**
   * Static, so a caller can get the service from a module without building a factory; each call
   * asks the module again.
   */
  public static TdMediaService getTdMediaService(MyProvider instance) {
    return Preconditions.checkNotNull(
        instance.getTdMediaService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
