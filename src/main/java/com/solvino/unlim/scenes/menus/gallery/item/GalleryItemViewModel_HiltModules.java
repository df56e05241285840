/*
 * Registers GalleryItemViewModel with Hilt's view model maps. BindsModule adds it to a ViewModel
 * map and KeyModule adds true to a boolean map, both keyed by the same class. The private
 * constructors keep these holders from being instantiated.
 */
package com.solvino.unlim.scenes.menus.gallery.item;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({"ClassNameShadow", "unused"})
public final class GalleryItemViewModel_HiltModules {
  private GalleryItemViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Its key must match the KeyModule key so that both map entries point at the same view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GalleryItemViewModel.class)
    public abstract ViewModel binds(GalleryItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant; only the class key sets this view model's entry apart.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GalleryItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
