/*
 * Injects Resources into an existing SecurityScreen. The provider is stored at construction but
 * read only when injectMembers runs, and the value is then passed to the static injectMyResources,
 * which writes the myResources field.
 */
package com.solvino.unlim.scenes.settings.security;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityScreen_MembersInjector implements MembersInjector<SecurityScreen> {
  private final Provider<Resources> myResourcesProvider;

  public SecurityScreen_MembersInjector(Provider<Resources> myResourcesProvider) {
    this.myResourcesProvider = myResourcesProvider;
  }

  public static MembersInjector<SecurityScreen> create(Provider<Resources> myResourcesProvider) {
    return new SecurityScreen_MembersInjector(myResourcesProvider);
  }

  @Override
  public void injectMembers(SecurityScreen instance) {
    injectMyResources(instance, myResourcesProvider.get());
  }

  public static void injectMyResources(SecurityScreen instance, Resources myResources) {
    // Writes straight into the field, so myResources must stay non-private and reachable from this
    // package.
    instance.myResources = myResources;
  }
}
