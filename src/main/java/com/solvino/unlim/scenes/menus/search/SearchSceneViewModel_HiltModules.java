/*
 * Registers SearchSceneViewModel with Hilt's view model lookup using two Dagger modules keyed by
 * the same class. BindsModule places the view model in a map of ViewModel bindings, while
 * KeyModule records a marker entry under that key.
 */
package com.solvino.unlim.scenes.menus.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchSceneViewModel_HiltModules {
  private SearchSceneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchSceneViewModel.class)
    public abstract ViewModel binds(SearchSceneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry's presence under the key is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchSceneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
