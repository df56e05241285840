/*
 * Builds Security from EncryptedPreferences through MyProvider.provideSecurity. It sits in the
 * middle of a chain: its input type is what MyProvider_ProvideEncryptedPreferencesFactory
 * supplies, and its output type is what MyProvider_ProvideSecurityViewModelFactory needs.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.scenes.settings.security.encryption.EncryptedPreferences;
import com.solvino.unlim.scenes.settings.security.encryption.Security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_ProvideSecurityFactory implements Factory<Security> {
  private final MyProvider module;

  private final Provider<EncryptedPreferences> encryptedPreferencesProvider;

  public MyProvider_ProvideSecurityFactory(MyProvider module,
      Provider<EncryptedPreferences> encryptedPreferencesProvider) {
    this.module = module;
    this.encryptedPreferencesProvider = encryptedPreferencesProvider;
  }

  @Override
  public Security get() {
    // EncryptedPreferences is resolved on every call, and an exception there stops Security from
    // being built.
    return provideSecurity(module, encryptedPreferencesProvider.get());
  }

  public static MyProvider_ProvideSecurityFactory create(MyProvider module,
      Provider<EncryptedPreferences> encryptedPreferencesProvider) {
    return new MyProvider_ProvideSecurityFactory(module, encryptedPreferencesProvider);
  }

  public static Security provideSecurity(MyProvider instance,
      EncryptedPreferences encryptedPreferences) {
    // A null Security throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSecurity(encryptedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
