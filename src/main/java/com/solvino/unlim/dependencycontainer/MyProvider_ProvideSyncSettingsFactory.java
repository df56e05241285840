/*
 * Builds a SyncViewModel by passing a resolved ViewModelFactory to MyProvider.provideSyncSettings.
 * get() resolves the provider and calls the static provideSyncSettings. That method can also be
 * called directly when a ViewModelFactory is already in hand.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.scenes.settings.sync.SyncViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_ProvideSyncSettingsFactory implements Factory<SyncViewModel> {
  private final MyProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyProvider_ProvideSyncSettingsFactory(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SyncViewModel get() {
    // Nothing is stored, so each call resolves the ViewModelFactory and asks the module for a
    // SyncViewModel again.
    return provideSyncSettings(module, viewModelFactoryProvider.get());
  }

  public static MyProvider_ProvideSyncSettingsFactory create(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyProvider_ProvideSyncSettingsFactory(module, viewModelFactoryProvider);
  }

  public static SyncViewModel provideSyncSettings(MyProvider instance,
      ViewModelFactory viewModelFactory) {
    // A null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSyncSettings(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
