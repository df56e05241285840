/*
 * Fills the resources and viewModel fields of a ShareMediaScene from two providers held since
 * construction. injectMembers asks each provider for a value at the moment of injection and
 * assigns resources before viewModel. The static inject methods each set one field and can be
 * called directly with a value the caller already has.
 */
package com.solvino.unlim.dialogs.share;

import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareMediaScene_MembersInjector implements MembersInjector<ShareMediaScene> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ShareMediaViewModel> viewModelProvider;

  public ShareMediaScene_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<ShareMediaViewModel> viewModelProvider) {
    this.resourcesProvider = resourcesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ShareMediaScene> create(Provider<Resources> resourcesProvider,
      Provider<ShareMediaViewModel> viewModelProvider) {
    return new ShareMediaScene_MembersInjector(resourcesProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ShareMediaScene instance) {
    // get is called again on each injectMembers call, so whether scenes share one object or
    // receive new ones depends on how the passed-in provider is scoped.
    injectResources(instance, resourcesProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectResources(ShareMediaScene instance, Resources resources) {
    // Assigns the field directly, so ShareMediaScene must keep resources and viewModel visible to
    // this package.
    instance.resources = resources;
  }

  public static void injectViewModel(ShareMediaScene instance, ShareMediaViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
