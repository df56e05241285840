/*
 * Registers MediaLabelViewModel with Hilt's view model lookup through two Dagger modules that
 * share one class key. BindsModule adds the view model to a map of ViewModel bindings, and
 * KeyModule adds a marker entry under that key.
 */
package com.solvino.unlim.scenes.menus.labeler;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaLabelViewModel_HiltModules {
  private MediaLabelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaLabelViewModel.class)
    public abstract ViewModel binds(MediaLabelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The marker value is always true; only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MediaLabelViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
