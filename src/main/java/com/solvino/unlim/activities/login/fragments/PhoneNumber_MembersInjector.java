/*
 * Sets the myResources field of a PhoneNumber from a Resources provider. injectMembers asks the
 * provider for one value per injection and stores it through the static injectMyResources, which
 * also works alone for a value obtained elsewhere.
 */
package com.solvino.unlim.activities.login.fragments;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumber_MembersInjector implements MembersInjector<PhoneNumber> {
  private final Provider<Resources> myResourcesProvider;

  public PhoneNumber_MembersInjector(Provider<Resources> myResourcesProvider) {
    this.myResourcesProvider = myResourcesProvider;
  }

  public static MembersInjector<PhoneNumber> create(Provider<Resources> myResourcesProvider) {
    return new PhoneNumber_MembersInjector(myResourcesProvider);
  }

  @Override
  public void injectMembers(PhoneNumber instance) {
    injectMyResources(instance, myResourcesProvider.get());
  }

  public static void injectMyResources(PhoneNumber instance, Resources myResources) {
    instance.myResources = myResources;
  }
}
