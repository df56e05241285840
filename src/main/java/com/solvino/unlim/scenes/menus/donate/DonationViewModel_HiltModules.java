/*
 * Registers DonationViewModel in two maps keyed by its class. KeyModule contributes a true flag
 * and BindsModule contributes the view model itself as a ViewModel. Both use the same
 * DonationViewModel key, so the two entries line up.
 */
package com.solvino.unlim.scenes.menus.donate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DonationViewModel_HiltModules {
  private DonationViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DonationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DonationViewModel.class)
    public abstract ViewModel binds(DonationViewModel vm);
  }
}
