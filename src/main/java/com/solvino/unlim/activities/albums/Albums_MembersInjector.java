/*
 * Fills the myResources field of an Albums instance: injectMembers asks the stored provider for a
 * Resources value on each call and passes it to the static setter.
 */
package com.solvino.unlim.activities.albums;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Albums_MembersInjector implements MembersInjector<Albums> {
  private final Provider<Resources> myResourcesProvider;

  public Albums_MembersInjector(Provider<Resources> myResourcesProvider) {
    this.myResourcesProvider = myResourcesProvider;
  }

  public static MembersInjector<Albums> create(Provider<Resources> myResourcesProvider) {
    return new Albums_MembersInjector(myResourcesProvider);
  }

  @Override
  public void injectMembers(Albums instance) {
    injectMyResources(instance, myResourcesProvider.get());
  }

  // Assigns the field directly, so it can also be called alone with a ready value, bypassing the
  // provider.
  public static void injectMyResources(Albums instance, Resources myResources) {
    instance.myResources = myResources;
  }
}
