/*
 * Gives Dagger the uikit Resources object returned by the module's provideResources method, with
 * no dependencies.
 */
package com.solvino.unlim;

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
    // The value is passed through unchanged once checkNotNull confirms it is non-null; a null
    // throws with this message.
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
