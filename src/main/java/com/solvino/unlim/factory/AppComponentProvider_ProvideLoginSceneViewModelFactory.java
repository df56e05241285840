/*
 * Creates LoginSceneViewModel objects from four dependencies: a view-model factory plus auth, user
 * and Firebase services. get() resolves the four providers in order and passes them to the
 * module's provideLoginSceneViewModel. A null from that method throws NullPointerException.
 * Building the factory itself resolves nothing.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.auth.AuthService;
import com.solvino.unlim.core.services.firebase.FirebaseService;
import com.solvino.unlim.core.services.user.UserService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.login.LoginSceneViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideLoginSceneViewModelFactory implements Factory<LoginSceneViewModel> {
  /**
   * Module reference whose provideLoginSceneViewModel produces every returned object.
   */
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  public AppComponentProvider_ProvideLoginSceneViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider) {
    // Plain assignments. A null provider is accepted here and fails only when get() calls it.
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  @Override
  public LoginSceneViewModel get() {
    // Evaluation runs left to right: view-model factory, auth, user, Firebase. If
    // authServiceProvider throws, the user and Firebase providers are never asked and the module
    // is not called. No instance is cached between calls.
    return provideLoginSceneViewModel(module, viewModelFactoryProvider.get(), authServiceProvider.get(), userServiceProvider.get(), firebaseServiceProvider.get());
  }

  public static AppComponentProvider_ProvideLoginSceneViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider) {
    return new AppComponentProvider_ProvideLoginSceneViewModelFactory(module, viewModelFactoryProvider, authServiceProvider, userServiceProvider, firebaseServiceProvider);
  }

  public static LoginSceneViewModel provideLoginSceneViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, AuthService authService, UserService userService,
      FirebaseService firebaseService) {
    // The static form lets a caller that already holds the four services build the view model
    // directly, still with the non-null check on the module's result.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginSceneViewModel(viewModelFactory, authService, userService, firebaseService));
  }
}
