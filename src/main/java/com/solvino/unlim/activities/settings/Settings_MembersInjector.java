/*
 * Sets the single Resources field of a Settings instance from a Dagger provider kept since
 * construction.
 */
package com.solvino.unlim.activities.settings;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Settings_MembersInjector implements MembersInjector<Settings> {
  private final Provider<Resources> myResourcesProvider;

  public Settings_MembersInjector(Provider<Resources> myResourcesProvider) {
    this.myResourcesProvider = myResourcesProvider;
  }

  public static MembersInjector<Settings> create(Provider<Resources> myResourcesProvider) {
    return new Settings_MembersInjector(myResourcesProvider);
  }

  @Override
  public void injectMembers(Settings instance) {
    // Calls get on each injection; whether the same Resources object comes back depends on the
    // provider's scoping.
    injectMyResources(instance, myResourcesProvider.get());
  }

  /**
   * Overwrites the field unconditionally, including with null.
   */
  public static void injectMyResources(Settings instance, Resources myResources) {
    instance.myResources = myResources;
  }
}
