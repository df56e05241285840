/*
 * Registers CommonMediaViewViewModel with Hilt using two Dagger modules. BindsModule adds the view
 * model to a ViewModel map under its class key. KeyModule adds a true entry for the same class key
 * to a Boolean map.
 */
package com.solvino.unlim.scenes.viewer.commonMediaView;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommonMediaViewViewModel_HiltModules {
  private CommonMediaViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommonMediaViewViewModel.class)
    public abstract ViewModel binds(CommonMediaViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no information of its own. The entry's class key is what ties it
     * to the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommonMediaViewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
