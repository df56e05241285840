/*
 * Registers SearchOptimizerViewModel with Hilt's view model lookup through two Dagger modules
 * sharing one class key. BindsModule contributes the view model to a map of ViewModel bindings,
 * and KeyModule contributes a marker entry keyed by the same class.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchOptimizerViewModel_HiltModules {
  private SearchOptimizerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchOptimizerViewModel.class)
    public abstract ViewModel binds(SearchOptimizerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true; only the key's presence matters to the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchOptimizerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
