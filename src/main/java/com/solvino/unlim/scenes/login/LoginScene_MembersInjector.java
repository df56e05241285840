/*
 * Fills the viewModel field of a LoginScene. injectMembers gets a LoginSceneViewModel from the
 * stored provider and passes it to the static injectViewModel, which assigns the field directly.
 */
package com.solvino.unlim.scenes.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginScene_MembersInjector implements MembersInjector<LoginScene> {
  private final Provider<LoginSceneViewModel> viewModelProvider;

  public LoginScene_MembersInjector(Provider<LoginSceneViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoginScene> create(
      Provider<LoginSceneViewModel> viewModelProvider) {
    return new LoginScene_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LoginScene instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LoginScene instance, LoginSceneViewModel viewModel) {
    // This assignment compiles only while the viewModel field is visible in this package, so it
    // cannot be made private.
    instance.viewModel = viewModel;
  }
}
