/*
 * Registers FaceItemViewModel in two Dagger maps keyed lazily by its class. BindsModule maps that
 * class to the view model itself, typed as ViewModel, and KeyModule maps the same class to true.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer.faces;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FaceItemViewModel_HiltModules {
  private FaceItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FaceItemViewModel.class)
    public abstract ViewModel binds(FaceItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FaceItemViewModel.class)
    public static boolean provide() {
      // The constant true carries no data of its own; it only marks the class key as present.
      return true;
    }
  }
}
