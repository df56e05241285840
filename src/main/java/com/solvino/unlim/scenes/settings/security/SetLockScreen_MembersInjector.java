/*
 * Assigns Resources to the myResources field of a SetLockScreen that already exists. The provider
 * is held until injectMembers runs and is then called once per injection. The static setter is
 * also usable on its own.
 */
package com.solvino.unlim.scenes.settings.security;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLockScreen_MembersInjector implements MembersInjector<SetLockScreen> {
  private final Provider<Resources> myResourcesProvider;

  public SetLockScreen_MembersInjector(Provider<Resources> myResourcesProvider) {
    this.myResourcesProvider = myResourcesProvider;
  }

  public static MembersInjector<SetLockScreen> create(Provider<Resources> myResourcesProvider) {
    return new SetLockScreen_MembersInjector(myResourcesProvider);
  }

  @Override
  public void injectMembers(SetLockScreen instance) {
    injectMyResources(instance, myResourcesProvider.get());
  }

  public static void injectMyResources(SetLockScreen instance, Resources myResources) {
    // Plain field write, so myResources in SetLockScreen must not be private and must be visible
    // from this package.
    instance.myResources = myResources;
  }
}
