/*
 * Supplies LockScreenViewModel_AssistedFactory objects to Dagger. get delegates to the static
 * newInstance and passes the Security provider itself rather than a resolved Security, so the
 * Security is fetched later, once per view model created.
 */
package com.solvino.unlim.scenes.settings.security;

import com.solvino.unlim.scenes.settings.security.encryption.Security;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockScreenViewModel_AssistedFactory_Factory implements Factory<LockScreenViewModel_AssistedFactory> {
  private final Provider<Security> securityProvider;

  public LockScreenViewModel_AssistedFactory_Factory(Provider<Security> securityProvider) {
    this.securityProvider = securityProvider;
  }

  @Override
  public LockScreenViewModel_AssistedFactory get() {
    // Each get call constructs a new assisted factory, and nothing is cached here.
    return newInstance(securityProvider);
  }

  /**
   * Static entry point that wraps the given provider without calling it.
   */
  public static LockScreenViewModel_AssistedFactory_Factory create(
      Provider<Security> securityProvider) {
    return new LockScreenViewModel_AssistedFactory_Factory(securityProvider);
  }

  public static LockScreenViewModel_AssistedFactory newInstance(Provider<Security> security) {
    return new LockScreenViewModel_AssistedFactory(security);
  }
}
