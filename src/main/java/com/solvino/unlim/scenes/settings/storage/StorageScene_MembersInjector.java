/*
 * Fills two fields of an existing StorageScene, myResources and viewModel, each from its own
 * provider. The providers are stored at construction and called only inside injectMembers. The two
 * static setters can assign each field independently.
 */
package com.solvino.unlim.scenes.settings.storage;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageScene_MembersInjector implements MembersInjector<StorageScene> {
  private final Provider<Resources> myResourcesProvider;

  private final Provider<StorageViewModel> viewModelProvider;

  public StorageScene_MembersInjector(Provider<Resources> myResourcesProvider,
      Provider<StorageViewModel> viewModelProvider) {
    this.myResourcesProvider = myResourcesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StorageScene> create(Provider<Resources> myResourcesProvider,
      Provider<StorageViewModel> viewModelProvider) {
    return new StorageScene_MembersInjector(myResourcesProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(StorageScene instance) {
    // Resources is assigned first, then the view model. Each provider's get runs at this point,
    // once per injectMembers call.
    injectMyResources(instance, myResourcesProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectMyResources(StorageScene instance, Resources myResources) {
    instance.myResources = myResources;
  }

  public static void injectViewModel(StorageScene instance, StorageViewModel viewModel) {
    // The StorageViewModel comes straight from the provider rather than from a ViewModel factory,
    // so its lifetime is whatever that binding gives.
    instance.viewModel = viewModel;
  }
}
