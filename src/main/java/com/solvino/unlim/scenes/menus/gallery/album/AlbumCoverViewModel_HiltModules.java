/*
 * Registers AlbumCoverViewModel with Hilt's view model maps. BindsModule adds it to a ViewModel
 * map and KeyModule adds true to a boolean map, both under the same class key. The private
 * constructors keep these holders from being instantiated.
 */
package com.solvino.unlim.scenes.menus.gallery.album;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({"ClassNameShadow", "unused"})
public final class AlbumCoverViewModel_HiltModules {
  private AlbumCoverViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Its key has to match the KeyModule key so the two entries describe the same view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AlbumCoverViewModel.class)
    public abstract ViewModel binds(AlbumCoverViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant; only the class key differs from the other view models.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlbumCoverViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
