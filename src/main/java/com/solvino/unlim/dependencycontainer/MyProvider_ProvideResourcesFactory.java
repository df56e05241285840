/*
 * Supplies the theme Resources from MyProvider.provideResources, which takes no arguments. The
 * factory holds only the module.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.uikit.theme.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_ProvideResourcesFactory implements Factory<Resources> {
  private final MyProvider module;

  public MyProvider_ProvideResourcesFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static MyProvider_ProvideResourcesFactory create(MyProvider module) {
    return new MyProvider_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(MyProvider instance) {
    // A null Resources makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
