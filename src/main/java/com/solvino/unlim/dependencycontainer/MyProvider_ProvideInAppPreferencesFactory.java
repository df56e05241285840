/*
 * Supplies InAppPreferences from MyProvider.provideInAppPreferences with no dependencies. get()
 * and the static provideInAppPreferences lead to the same module call.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.preferences.InAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_ProvideInAppPreferencesFactory implements Factory<InAppPreferences> {
  private final MyProvider module;

  public MyProvider_ProvideInAppPreferencesFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public InAppPreferences get() {
    return provideInAppPreferences(module);
  }

  public static MyProvider_ProvideInAppPreferencesFactory create(MyProvider module) {
    return new MyProvider_ProvideInAppPreferencesFactory(module);
  }

  public static InAppPreferences provideInAppPreferences(MyProvider instance) {
    // The check turns a null result from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
