/*
 * Builds a PreferencesViewModel by passing a resolved ViewModelFactory to
 * MyProvider.providePreferencesViewModel. MyProvider_ProvideViewModelFactoryFactory supplies a
 * ViewModelFactory of the matching type, though any Provider<ViewModelFactory> is accepted.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.scenes.settings.preferences.PreferencesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_ProvidePreferencesViewModelFactory implements Factory<PreferencesViewModel> {
  private final MyProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyProvider_ProvidePreferencesViewModelFactory(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PreferencesViewModel get() {
    // The ViewModelFactory is fetched at call time, not at construction, so the provider is not
    // touched until a PreferencesViewModel is needed.
    return providePreferencesViewModel(module, viewModelFactoryProvider.get());
  }

  public static MyProvider_ProvidePreferencesViewModelFactory create(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyProvider_ProvidePreferencesViewModelFactory(module, viewModelFactoryProvider);
  }

  public static PreferencesViewModel providePreferencesViewModel(MyProvider instance,
      ViewModelFactory viewModelFactory) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePreferencesViewModel(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
