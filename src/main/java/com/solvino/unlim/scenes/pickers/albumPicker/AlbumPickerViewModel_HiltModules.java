/*
 * Registers AlbumPickerViewModel with Hilt through two Dagger modules. BindsModule binds the view
 * model as a ViewModel under its class key in a map. KeyModule puts a true value under the same
 * key in a second, Boolean-valued map.
 */
package com.solvino.unlim.scenes.pickers.albumPicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlbumPickerViewModel_HiltModules {
  private AlbumPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlbumPickerViewModel.class)
    public abstract ViewModel binds(AlbumPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key of this entry identifies the view model class. The returned value never varies.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlbumPickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
