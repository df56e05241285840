/*
 * Declares two Dagger modules that add entries keyed by AboutViewModel's class, with the key
 * resolved lazily. BindsModule puts the view model binding into a map of ViewModel, and KeyModule
 * puts true into a map under the same key.
 */
package com.solvino.unlim.scenes.dialogs.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AboutViewModel.class)
    public abstract ViewModel binds(AboutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AboutViewModel.class)
    public static boolean provide() {
      // The map only needs an entry for this key, so the constant true carries no other meaning.
      return true;
    }
  }
}
