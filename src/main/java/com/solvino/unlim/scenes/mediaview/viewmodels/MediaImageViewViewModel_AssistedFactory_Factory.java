/*
 * Supplies MediaImageViewViewModel_AssistedFactory objects to the dependency graph. Each get
 * builds a new factory that keeps the TDLibService provider itself, not a resolved service, so the
 * service is only obtained later, when a view model is created.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels;

import com.solvino.unlim.services.tdmedia.TDLibService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaImageViewViewModel_AssistedFactory_Factory implements Factory<MediaImageViewViewModel_AssistedFactory> {
  private final Provider<TDLibService> tdLibServiceProvider;

  public MediaImageViewViewModel_AssistedFactory_Factory(Provider<TDLibService> tdLibServiceProvider) {
    this.tdLibServiceProvider = tdLibServiceProvider;
  }

  @Override
  public MediaImageViewViewModel_AssistedFactory get() {
    // Passing the provider defers resolving TDLibService until create runs.
    return newInstance(tdLibServiceProvider);
  }

  public static MediaImageViewViewModel_AssistedFactory_Factory create(
      Provider<TDLibService> tdLibServiceProvider) {
    return new MediaImageViewViewModel_AssistedFactory_Factory(tdLibServiceProvider);
  }

  public static MediaImageViewViewModel_AssistedFactory newInstance(
      Provider<TDLibService> tdLibServiceProvider) {
    return new MediaImageViewViewModel_AssistedFactory(tdLibServiceProvider);
  }
}
