/*
 * Fills three fields of an AlbumPicker from providers kept since construction: its Resources,
 * UserService and AlbumPickerViewModel. injectMembers asks each provider for a value and hands it
 * to the matching static setter, which assigns the field directly. Those setters can also be
 * called alone with values the caller already has.
 */
package com.solvino.unlim.common.dialogs.addToAlbum;

import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.common.dialogs.addToAlbum.viewModel.AlbumPickerViewModel;
import com.solvino.unlim.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumPicker_MembersInjector implements MembersInjector<AlbumPicker> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AlbumPickerViewModel> viewModelProvider;

  public AlbumPicker_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<UserService> userServiceProvider,
      Provider<AlbumPickerViewModel> viewModelProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userServiceProvider = userServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AlbumPicker> create(Provider<Resources> resourcesProvider,
      Provider<UserService> userServiceProvider,
      Provider<AlbumPickerViewModel> viewModelProvider) {
    return new AlbumPicker_MembersInjector(resourcesProvider, userServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AlbumPicker instance) {
    // Fields are set in a fixed order: resources, then user service, then view model. Each
    // provider is called once per injection, so whether instances are shared depends on the
    // provider.
    injectResources(instance, resourcesProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectResources(AlbumPicker instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectUserService(AlbumPicker instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectViewModel(AlbumPicker instance, AlbumPickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
