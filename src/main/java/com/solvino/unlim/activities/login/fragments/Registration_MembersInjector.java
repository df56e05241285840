/*
 * Sets the myRes field of a Registration from a Resources provider; each injectMembers call
 * fetches one value and stores it through the static injectMyRes, which can also be called
 * directly.
 */
package com.solvino.unlim.activities.login.fragments;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Registration_MembersInjector implements MembersInjector<Registration> {
  private final Provider<Resources> myResProvider;

  public Registration_MembersInjector(Provider<Resources> myResProvider) {
    this.myResProvider = myResProvider;
  }

  public static MembersInjector<Registration> create(Provider<Resources> myResProvider) {
    return new Registration_MembersInjector(myResProvider);
  }

  @Override
  public void injectMembers(Registration instance) {
    injectMyRes(instance, myResProvider.get());
  }

  public static void injectMyRes(Registration instance, Resources myRes) {
    instance.myRes = myRes;
  }
}
