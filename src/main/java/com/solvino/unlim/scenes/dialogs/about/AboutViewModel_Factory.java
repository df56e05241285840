/*
 * Builds AboutViewModel objects for Dagger. get pulls a FirebaseService from the stored provider
 * and passes it to newInstance, which calls the constructor, and create wraps a provider in a new
 * factory.
 */
package com.solvino.unlim.scenes.dialogs.about;

import com.solvino.unlim.core.services.firebase.FirebaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  public AboutViewModel_Factory(Provider<FirebaseService> firebaseServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  @Override
  public AboutViewModel get() {
    // The provider is queried on every get, so each call builds a new view model around whatever
    // service the provider returns.
    return newInstance(firebaseServiceProvider.get());
  }

  public static AboutViewModel_Factory create(
      Provider<FirebaseService> firebaseServiceProvider) {
    return new AboutViewModel_Factory(firebaseServiceProvider);
  }

  public static AboutViewModel newInstance(FirebaseService firebaseService) {
    return new AboutViewModel(firebaseService);
  }
}
