/*
 * Builds MainActivityViewModel instances for Dagger from three providers, for FirebaseService,
 * SearchService and SyncService. The constructor or create stores the providers. get() takes one
 * value from each provider and passes them to newInstance, which calls the view model constructor
 * with the arguments in that same order.
 */
package com.solvino.unlim.scenes.main;

import com.solvino.unlim.core.services.firebase.FirebaseService;
import com.solvino.unlim.core.services.search.SearchService;
import com.solvino.unlim.core.services.sync.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  public MainActivityViewModel_Factory(Provider<FirebaseService> firebaseServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<SyncService> syncServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // The providers are queried on each call, in order Firebase, search, then sync. A new view
    // model results each time, while each provider's scope decides whether its service instance is
    // reused.
    return newInstance(firebaseServiceProvider.get(), searchServiceProvider.get(), syncServiceProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<SyncService> syncServiceProvider) {
    return new MainActivityViewModel_Factory(firebaseServiceProvider, searchServiceProvider, syncServiceProvider);
  }

  public static MainActivityViewModel newInstance(FirebaseService firebaseService,
      SearchService searchService, SyncService syncService) {
    return new MainActivityViewModel(firebaseService, searchService, syncService);
  }
}
