/*
 * Builds a MediaImageViewViewModel from a ViewModelFactory and a TDLibService, each taken from its
 * own provider and passed to MyProvider.getMediaViewViewModel. get resolves both providers and
 * forwards to the static getMediaViewViewModel method, which calls the module and turns a null
 * result into a NullPointerException. Callers already holding both dependencies can use the static
 * method directly.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.scenes.mediaview.viewmodels.MediaImageViewViewModel;
import com.solvino.unlim.services.tdmedia.TDLibService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GetMediaViewViewModelFactory implements Factory<MediaImageViewViewModel> {
  private final MyProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TDLibService> tdLibServiceProvider;

  public MyProvider_GetMediaViewViewModelFactory(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TDLibService> tdLibServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tdLibServiceProvider = tdLibServiceProvider;
  }

  @Override
  public MediaImageViewViewModel get() {
    // Arguments are evaluated left to right, so the ViewModelFactory is resolved before the
    // TDLibService; if the first provider throws, the second is never asked and the module is not
    // called.
    return getMediaViewViewModel(module, viewModelFactoryProvider.get(), tdLibServiceProvider.get());
  }

  public static MyProvider_GetMediaViewViewModelFactory create(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TDLibService> tdLibServiceProvider) {
    return new MyProvider_GetMediaViewViewModelFactory(module, viewModelFactoryProvider, tdLibServiceProvider);
  }

  public static MediaImageViewViewModel getMediaViewViewModel(MyProvider instance,
      ViewModelFactory viewModelFactory, TDLibService tdLibService) {
    // The module receives both dependencies together, and this check rejects a null view model
    // with the message shown.
    return Preconditions.checkNotNull(instance.getMediaViewViewModel(viewModelFactory, tdLibService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
