/*
 * Supplies SyncSettingsViewModel by resolving a ViewModelFactory and a SyncService and passing
 * both to the module's provideSyncSettingsViewModel. Nothing is resolved at construction. Each get
 * call resolves both handles and delegates to the static provideSyncSettingsViewModel, which
 * refuses a null result.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.sync.SyncService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.dialogs.syncSettings.SyncSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideSyncSettingsViewModelFactory implements Factory<SyncSettingsViewModel> {
  private final AppComponentProvider module;

  /**
   * Supplies the ViewModelFactory on each get call.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the SyncService the settings view model is built with.
   */
  private final Provider<SyncService> syncServiceProvider;

  public AppComponentProvider_ProvideSyncSettingsViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SyncService> syncServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public SyncSettingsViewModel get() {
    // Resolves the view-model factory first, then the sync service, and keeps nothing between
    // calls.
    return provideSyncSettingsViewModel(module, viewModelFactoryProvider.get(), syncServiceProvider.get());
  }

  public static AppComponentProvider_ProvideSyncSettingsViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SyncService> syncServiceProvider) {
    return new AppComponentProvider_ProvideSyncSettingsViewModelFactory(module, viewModelFactoryProvider, syncServiceProvider);
  }

  public static SyncSettingsViewModel provideSyncSettingsViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, SyncService syncService) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncSettingsViewModel(viewModelFactory, syncService));
  }
}
