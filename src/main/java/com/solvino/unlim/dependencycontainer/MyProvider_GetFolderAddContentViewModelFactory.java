/*
 * Supplies a FolderAddContentViewModel by resolving a ViewModelFactory from its provider and
 * passing it to MyProvider.getFolderAddContentViewModel. get and the static
 * getFolderAddContentViewModel method take the same path through the module. A null view model
 * from the module is turned into a NullPointerException.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.dialogs.foldercreatemenu.FolderAddContentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GetFolderAddContentViewModelFactory implements Factory<FolderAddContentViewModel> {
  private final MyProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyProvider_GetFolderAddContentViewModelFactory(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public FolderAddContentViewModel get() {
    // Each get asks the provider for a ViewModelFactory again and keeps nothing, so whether the
    // same view model comes back on later calls depends entirely on the module.
    return getFolderAddContentViewModel(module, viewModelFactoryProvider.get());
  }

  public static MyProvider_GetFolderAddContentViewModelFactory create(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyProvider_GetFolderAddContentViewModelFactory(module, viewModelFactoryProvider);
  }

  public static FolderAddContentViewModel getFolderAddContentViewModel(MyProvider instance,
      ViewModelFactory viewModelFactory) {
    // Fails fast with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getFolderAddContentViewModel(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
