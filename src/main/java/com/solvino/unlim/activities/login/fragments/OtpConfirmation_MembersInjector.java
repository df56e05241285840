/*
 * Sets the myResources field of an OtpConfirmation from a Resources provider. injectMembers calls
 * the provider once per injection and passes the value to the static injectMyResources, which can
 * also be used on its own to assign any given value.
 */
package com.solvino.unlim.activities.login.fragments;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpConfirmation_MembersInjector implements MembersInjector<OtpConfirmation> {
  private final Provider<Resources> myResourcesProvider;

  public OtpConfirmation_MembersInjector(Provider<Resources> myResourcesProvider) {
    this.myResourcesProvider = myResourcesProvider;
  }

  public static MembersInjector<OtpConfirmation> create(
      Provider<Resources> myResourcesProvider) {
    return new OtpConfirmation_MembersInjector(myResourcesProvider);
  }

  @Override
  public void injectMembers(OtpConfirmation instance) {
    injectMyResources(instance, myResourcesProvider.get());
  }

  public static void injectMyResources(OtpConfirmation instance, Resources myResources) {
    instance.myResources = myResources;
  }
}
