/*
 * Sets the single Resources field of an Onboarding instance from a Dagger provider held since
 * construction.
 */
package com.solvino.unlim.activities.onboarding;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Onboarding_MembersInjector implements MembersInjector<Onboarding> {
  private final Provider<Resources> resourcesProvider;

  public Onboarding_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<Onboarding> create(Provider<Resources> resourcesProvider) {
    return new Onboarding_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(Onboarding instance) {
    // Asks the provider again on each call, so repeated injection can assign a different object
    // unless the binding is scoped.
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Direct field write with no checks, usable on its own without a provider.
   */
  public static void injectResources(Onboarding instance, Resources resources) {
    instance.resources = resources;
  }
}
