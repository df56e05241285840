/*
 * Registers GallerySceneViewModel with Hilt's view model maps. BindsModule puts it into a
 * ViewModel map and KeyModule puts true into a boolean map, both keyed by the same class. The
 * private constructors keep these holders from being instantiated.
 */
package com.solvino.unlim.scenes.menus.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({"ClassNameShadow", "unused"})
public final class GallerySceneViewModel_HiltModules {
  private GallerySceneViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must match KeyModule's key so that the two map entries refer to the same view
     * model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GallerySceneViewModel.class)
    public abstract ViewModel binds(GallerySceneViewModel vm);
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
    @LazyClassKey(GallerySceneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
