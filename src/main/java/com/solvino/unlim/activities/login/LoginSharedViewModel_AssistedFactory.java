/*
 * Builds LoginSharedViewModel objects on request, each given a UserService taken from a provider
 * at creation time.
 */
package com.solvino.unlim.activities.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solvino.unlim.services.UserService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginSharedViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginSharedViewModel> {
  private final Provider<UserService> userService;

  @Inject
  LoginSharedViewModel_AssistedFactory(Provider<UserService> userService) {
    this.userService = userService;
  }

  @Override
  public LoginSharedViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on; holding a Provider instead of a UserService puts off
    // the lookup until a view model is actually created.
    return new LoginSharedViewModel(userService.get());
  }
}
