/*
 * Builds DonationViewModel objects for the injection graph. The factory holds a FirebaseService
 * provider, and each get() call asks it for a service and passes that service to the view model
 * constructor through newInstance.
 */
package com.solvino.unlim.scenes.menus.donate;

import com.solvino.unlim.core.services.firebase.FirebaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DonationViewModel_Factory implements Factory<DonationViewModel> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  public DonationViewModel_Factory(Provider<FirebaseService> firebaseServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  @Override
  public DonationViewModel get() {
    // Each call returns a new view model, and the service is fetched at this moment rather than
    // when the factory was built.
    return newInstance(firebaseServiceProvider.get());
  }

  public static DonationViewModel_Factory create(
      Provider<FirebaseService> firebaseServiceProvider) {
    return new DonationViewModel_Factory(firebaseServiceProvider);
  }

  public static DonationViewModel newInstance(FirebaseService firebaseService) {
    return new DonationViewModel(firebaseService);
  }
}
