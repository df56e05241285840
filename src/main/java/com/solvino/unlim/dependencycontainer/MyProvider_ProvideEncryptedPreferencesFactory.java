/*
 * Supplies EncryptedPreferences from MyProvider.provideEncryptedPreferences with no dependencies.
 * The same type is the input of MyProvider_ProvideSecurityFactory, so that factory's
 * Provider<EncryptedPreferences> can be an instance of this class.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.scenes.settings.security.encryption.EncryptedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_ProvideEncryptedPreferencesFactory implements Factory<EncryptedPreferences> {
  private final MyProvider module;

  public MyProvider_ProvideEncryptedPreferencesFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public EncryptedPreferences get() {
    return provideEncryptedPreferences(module);
  }

  public static MyProvider_ProvideEncryptedPreferencesFactory create(MyProvider module) {
    return new MyProvider_ProvideEncryptedPreferencesFactory(module);
  }

  public static EncryptedPreferences provideEncryptedPreferences(MyProvider instance) {
    // Fails with a NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideEncryptedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
