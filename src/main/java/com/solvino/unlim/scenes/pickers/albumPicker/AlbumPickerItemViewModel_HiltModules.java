/*
 * Registers AlbumPickerItemViewModel with Hilt through two Dagger modules. BindsModule maps the
 * view model, typed as ViewModel, under its class key. KeyModule adds an entry under the same key
 * to a separate Boolean map.
 */
package com.solvino.unlim.scenes.pickers.albumPicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlbumPickerItemViewModel_HiltModules {
  private AlbumPickerItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlbumPickerItemViewModel.class)
    public abstract ViewModel binds(AlbumPickerItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true. What the entry records is the class key itself.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlbumPickerItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
