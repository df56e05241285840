/*
 * Puts a Resources object into the myres field of a BottomMenuFragment. injectMembers gets the
 * value from the stored provider, and the static injectMyres does the assignment.
 */
package com.solvino.unlim.scenes.bottommenu;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomMenuFragment_MembersInjector implements MembersInjector<BottomMenuFragment> {
  private final Provider<Resources> myresProvider;

  public BottomMenuFragment_MembersInjector(Provider<Resources> myresProvider) {
    this.myresProvider = myresProvider;
  }

  public static MembersInjector<BottomMenuFragment> create(Provider<Resources> myresProvider) {
    return new BottomMenuFragment_MembersInjector(myresProvider);
  }

  @Override
  public void injectMembers(BottomMenuFragment instance) {
    injectMyres(instance, myresProvider.get());
  }

  /**
   * This is a direct field write, so myres must be visible inside this package.
   */
  public static void injectMyres(BottomMenuFragment instance, Resources myres) {
    instance.myres = myres;
  }
}
