/*
 * Registers HomeSceneViewModel with Hilt's view model maps. BindsModule adds it to a ViewModel map
 * and KeyModule adds true to a boolean map, both under the same class key. The private
 * constructors keep these holders from being instantiated.
 */
package com.solvino.unlim.scenes.menus.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({"ClassNameShadow", "unused"})
public final class HomeSceneViewModel_HiltModules {
  private HomeSceneViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the KeyModule key so that both entries describe one view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeSceneViewModel.class)
    public abstract ViewModel binds(HomeSceneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant; only the class key differs between view models.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeSceneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
