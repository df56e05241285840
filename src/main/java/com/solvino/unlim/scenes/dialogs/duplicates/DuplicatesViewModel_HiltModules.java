/*
 * Defines two Dagger modules keyed lazily by DuplicatesViewModel's class. BindsModule maps the key
 * to the view model as a ViewModel, and KeyModule maps the same key to true in a separate map.
 */
package com.solvino.unlim.scenes.dialogs.duplicates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DuplicatesViewModel_HiltModules {
  private DuplicatesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DuplicatesViewModel.class)
    public abstract ViewModel binds(DuplicatesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DuplicatesViewModel.class)
    public static boolean provide() {
      // The entry's value is fixed, and only the key it sits under is meaningful.
      return true;
    }
  }
}
