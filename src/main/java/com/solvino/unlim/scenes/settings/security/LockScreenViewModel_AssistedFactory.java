/*
 * Builds LockScreenViewModel instances for a string-keyed map of ViewModel factories. The Security
 * comes from the injected provider at each create call, not when this factory is constructed, so
 * every new view model gets whatever the provider returns at that moment.
 */
package com.solvino.unlim.scenes.settings.security;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solvino.unlim.scenes.settings.security.encryption.Security;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LockScreenViewModel_AssistedFactory implements ViewModelAssistedFactory<LockScreenViewModel> {
  private final Provider<Security> security;

  @Inject
  LockScreenViewModel_AssistedFactory(Provider<Security> security) {
    this.security = security;
  }

  @Override
  public LockScreenViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used, and the view model receives only the Security.
    return new LockScreenViewModel(security.get());
  }
}
