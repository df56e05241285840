/*
 * Supplies AboutViewModel instances by asking AppComponentProvider to build one from a
 * ViewModelFactory and a FirebaseService. Both dependencies are held as providers and resolved
 * only when get is called, so each call fetches them afresh and passes them to the module method.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.firebase.FirebaseService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.dialogs.about.AboutViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideAboutViewModelFactory implements Factory<AboutViewModel> {
  /**
   * Module whose provideAboutViewModel does the actual construction; this class adds only argument
   * wiring and the null check.
   */
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  public AppComponentProvider_ProvideAboutViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseService> firebaseServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  @Override
  public AboutViewModel get() {
    // Arguments are evaluated left to right, so the ViewModelFactory is resolved before the
    // FirebaseService.
    return provideAboutViewModel(module, viewModelFactoryProvider.get(), firebaseServiceProvider.get());
  }

  public static AppComponentProvider_ProvideAboutViewModelFactory create(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseService> firebaseServiceProvider) {
    return new AppComponentProvider_ProvideAboutViewModelFactory(module, viewModelFactoryProvider, firebaseServiceProvider);
  }

  public static AboutViewModel provideAboutViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, FirebaseService firebaseService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutViewModel(viewModelFactory, firebaseService));
  }
}
