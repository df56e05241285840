/*
 * Supplies MainActivityViewModel objects by resolving a view-model factory and the Firebase,
 * search and sync services, then calling the module's provideMainActivityViewModel. The providers
 * are only stored at construction and are asked on each get(). The module's result must be
 * non-null or a NullPointerException is thrown.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.firebase.FirebaseService;
import com.solvino.unlim.core.services.search.SearchService;
import com.solvino.unlim.core.services.sync.SyncService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.main.MainActivityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideMainActivityViewModelFactory implements Factory<MainActivityViewModel> {
  /**
   * Module instance that performs the construction. It is shared by reference across every get().
   */
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  public AppComponentProvider_ProvideMainActivityViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<SyncService> syncServiceProvider) {
    // No provider is resolved and none is null-checked here. Problems surface during get().
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Four provider calls happen left to right before one module call. A failure in
    // searchServiceProvider, for example, skips syncServiceProvider and the module. Every get()
    // repeats this, since nothing is cached.
    return provideMainActivityViewModel(module, viewModelFactoryProvider.get(), firebaseServiceProvider.get(), searchServiceProvider.get(), syncServiceProvider.get());
  }

  public static AppComponentProvider_ProvideMainActivityViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<SyncService> syncServiceProvider) {
    return new AppComponentProvider_ProvideMainActivityViewModelFactory(module, viewModelFactoryProvider, firebaseServiceProvider, searchServiceProvider, syncServiceProvider);
  }

  public static MainActivityViewModel provideMainActivityViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, FirebaseService firebaseService,
      SearchService searchService, SyncService syncService) {
    // Arguments go in the module method's order: factory, Firebase, search, sync.
    // checkNotNullFromProvides returns the result unchanged unless it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityViewModel(viewModelFactory, firebaseService, searchService, syncService));
  }
}
