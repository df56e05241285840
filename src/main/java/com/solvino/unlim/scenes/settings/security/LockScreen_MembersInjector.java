/*
 * Fills the myResources field of an already constructed LockScreen from a Resources provider.
 * injectMembers calls the provider once per injection, and the static injectMyResources lets other
 * code assign the field without an injector instance.
 */
package com.solvino.unlim.scenes.settings.security;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockScreen_MembersInjector implements MembersInjector<LockScreen> {
  private final Provider<Resources> myResourcesProvider;

  public LockScreen_MembersInjector(Provider<Resources> myResourcesProvider) {
    this.myResourcesProvider = myResourcesProvider;
  }

  public static MembersInjector<LockScreen> create(Provider<Resources> myResourcesProvider) {
    return new LockScreen_MembersInjector(myResourcesProvider);
  }

  @Override
  public void injectMembers(LockScreen instance) {
    injectMyResources(instance, myResourcesProvider.get());
  }

  public static void injectMyResources(LockScreen instance, Resources myResources) {
    // Direct field assignment, so myResources cannot be private in LockScreen, and this class must
    // stay in the same package.
    instance.myResources = myResources;
  }
}
