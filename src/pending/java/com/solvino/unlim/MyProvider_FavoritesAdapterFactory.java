/*
 * Builds a FavoritesAdapter for Dagger: get() takes a MainRepository from its provider and passes
 * it to the module's favoritesAdapter method, and a null from that method ends in an exception
 * rather than being handed on.
 */
package com.solvino.unlim;

import com.solvino.unlim.activities.favorites.FavoritesAdapter;
import com.solvino.unlim.repository.MainRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_FavoritesAdapterFactory implements Factory<FavoritesAdapter> {
  private final MyProvider module;

  private final Provider<MainRepository> mainRepositoryProvider;

  public MyProvider_FavoritesAdapterFactory(MyProvider module,
      Provider<MainRepository> mainRepositoryProvider) {
    this.module = module;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public FavoritesAdapter get() {
    // The repository is requested again on each call, and this class keeps no adapter of its own,
    // so any sharing of instances comes from the provider and the module.
    return favoritesAdapter(module, mainRepositoryProvider.get());
  }

  public static MyProvider_FavoritesAdapterFactory create(MyProvider module,
      Provider<MainRepository> mainRepositoryProvider) {
    return new MyProvider_FavoritesAdapterFactory(module, mainRepositoryProvider);
  }

  public static FavoritesAdapter favoritesAdapter(MyProvider instance,
      MainRepository mainRepository) {
    return Preconditions.checkNotNull(instance.favoritesAdapter(mainRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
