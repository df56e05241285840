/*
 * Builds DuplicatesViewModel objects for Dagger. get takes a MainRepository from the stored
 * provider and passes it to newInstance, which invokes the constructor, and create wraps a
 * provider in a new factory.
 */
package com.solvino.unlim.scenes.dialogs.duplicates;

import com.solvino.unlim.core.repository.main.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuplicatesViewModel_Factory implements Factory<DuplicatesViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public DuplicatesViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public DuplicatesViewModel get() {
    // A fresh lookup on the provider happens for every view model this factory builds.
    return newInstance(mainRepositoryProvider.get());
  }

  public static DuplicatesViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new DuplicatesViewModel_Factory(mainRepositoryProvider);
  }

  public static DuplicatesViewModel newInstance(MainRepository mainRepository) {
    return new DuplicatesViewModel(mainRepository);
  }
}
