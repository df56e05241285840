/*
 * Sets the myRes field of a Password from a Resources provider; injectMembers fetches one value
 * per call and hands it to injectMyRes, which other code can call directly with any Resources
 * value.
 */
package com.solvino.unlim.activities.login.fragments;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Password_MembersInjector implements MembersInjector<Password> {
  private final Provider<Resources> myResProvider;

  public Password_MembersInjector(Provider<Resources> myResProvider) {
    this.myResProvider = myResProvider;
  }

  public static MembersInjector<Password> create(Provider<Resources> myResProvider) {
    return new Password_MembersInjector(myResProvider);
  }

  @Override
  public void injectMembers(Password instance) {
    injectMyRes(instance, myResProvider.get());
  }

  public static void injectMyRes(Password instance, Resources myRes) {
    instance.myRes = myRes;
  }
}
