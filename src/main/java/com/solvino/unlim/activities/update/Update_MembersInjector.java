/*
 * Writes a Resources value into the myResources field of an Update after the object exists;
 * injectMembers reads the provider once per call, and the static setter lets other code assign a
 * value it already holds.
 */
package com.solvino.unlim.activities.update;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Update_MembersInjector implements MembersInjector<Update> {
  private final Provider<Resources> myResourcesProvider;

  public Update_MembersInjector(Provider<Resources> myResourcesProvider) {
    this.myResourcesProvider = myResourcesProvider;
  }

  public static MembersInjector<Update> create(Provider<Resources> myResourcesProvider) {
    return new Update_MembersInjector(myResourcesProvider);
  }

  @Override
  public void injectMembers(Update instance) {
    injectMyResources(instance, myResourcesProvider.get());
  }

  public static void injectMyResources(Update instance, Resources myResources) {
    instance.myResources = myResources;
  }
}
