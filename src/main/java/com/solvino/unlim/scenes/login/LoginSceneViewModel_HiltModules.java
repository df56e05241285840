/*
 * Declares two Dagger modules that key LoginSceneViewModel by its class as a lazily resolved map
 * key. BindsModule adds the view model to a map of ViewModel bindings. KeyModule adds a true
 * marker to a map with the same key.
 */
package com.solvino.unlim.scenes.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginSceneViewModel_HiltModules {
  /**
   * The private constructor leaves this class only as a holder for the nested modules.
   */
  private LoginSceneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginSceneViewModel.class)
    public abstract ViewModel binds(LoginSceneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginSceneViewModel.class)
    public static boolean provide() {
      // Registers the view model in the Hilt view model key set
      return true;
    }
  }
}
