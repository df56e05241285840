/*
 * Sets the resources field of an existing PinCodeScreen. injectMembers resolves the Resources
 * provider at the moment of injection and hands the value to the static injectResources, which
 * other code can also call directly.
 */
package com.solvino.unlim.scenes.settings.security;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinCodeScreen_MembersInjector implements MembersInjector<PinCodeScreen> {
  private final Provider<Resources> resourcesProvider;

  public PinCodeScreen_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<PinCodeScreen> create(Provider<Resources> resourcesProvider) {
    return new PinCodeScreen_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(PinCodeScreen instance) {
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectResources(PinCodeScreen instance, Resources resources) {
    // Assigns the field directly, which requires resources to be non-private and visible from this
    // package.
    instance.resources = resources;
  }
}
