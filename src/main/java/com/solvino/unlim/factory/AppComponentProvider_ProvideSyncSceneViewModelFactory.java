/*
 * Supplies SyncSceneViewModel by resolving a ViewModelFactory and a SyncService and handing both
 * to the module's provideSyncSceneViewModel. It has the same shape as the sync settings factory
 * but calls a different module method and produces a different view model. Construction waits
 * until get; the static method rejects a null result.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.sync.SyncService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.sync.SyncSceneViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideSyncSceneViewModelFactory implements Factory<SyncSceneViewModel> {
  private final AppComponentProvider module;

  /**
   * Supplies the ViewModelFactory on each get call.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the SyncService the scene view model is built with.
   */
  private final Provider<SyncService> syncServiceProvider;

  public AppComponentProvider_ProvideSyncSceneViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SyncService> syncServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public SyncSceneViewModel get() {
    // Resolves the view-model factory before the sync service, and runs the module method anew on
    // every call.
    return provideSyncSceneViewModel(module, viewModelFactoryProvider.get(), syncServiceProvider.get());
  }

  public static AppComponentProvider_ProvideSyncSceneViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SyncService> syncServiceProvider) {
    return new AppComponentProvider_ProvideSyncSceneViewModelFactory(module, viewModelFactoryProvider, syncServiceProvider);
  }

  public static SyncSceneViewModel provideSyncSceneViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, SyncService syncService) {
    // Throws NullPointerException if the module produces null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncSceneViewModel(viewModelFactory, syncService));
  }
}
