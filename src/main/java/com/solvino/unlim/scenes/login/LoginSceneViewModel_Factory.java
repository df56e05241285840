/*
 * Builds LoginSceneViewModel instances for Dagger from three providers, for UserService,
 * AuthService and FirebaseService. The constructor or create stores the providers. get() fetches
 * one value from each provider and passes them to newInstance, which calls the view model
 * constructor with the arguments in that same order.
 */
package com.solvino.unlim.scenes.login;

import com.solvino.unlim.core.services.auth.AuthService;
import com.solvino.unlim.core.services.firebase.FirebaseService;
import com.solvino.unlim.core.services.user.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSceneViewModel_Factory implements Factory<LoginSceneViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  public LoginSceneViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  @Override
  public LoginSceneViewModel get() {
    // The providers are asked on every call, in order user, auth, then Firebase. Each call builds
    // a fresh view model, and each provider's own scope decides whether its service is shared
    // between view models.
    return newInstance(userServiceProvider.get(), authServiceProvider.get(), firebaseServiceProvider.get());
  }

  public static LoginSceneViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider) {
    return new LoginSceneViewModel_Factory(userServiceProvider, authServiceProvider, firebaseServiceProvider);
  }

  public static LoginSceneViewModel newInstance(UserService userService, AuthService authService,
      FirebaseService firebaseService) {
    return new LoginSceneViewModel(userService, authService, firebaseService);
  }
}
