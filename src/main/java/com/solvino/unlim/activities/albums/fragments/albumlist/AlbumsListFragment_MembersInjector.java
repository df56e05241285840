/*
 * Populates four fields of an AlbumsListFragment: its user service, resources, list adapter and
 * media view options. injectMembers takes one value from each stored provider and writes it
 * through the matching static setter, in the order user service, resources, adapter, options. Each
 * setter assigns a package-visible field directly and can be called on its own with a ready value.
 */
package com.solvino.unlim.activities.albums.fragments.albumlist;

import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.scenes.mediaview.MediaViewOptions;
import com.solvino.unlim.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumsListFragment_MembersInjector implements MembersInjector<AlbumsListFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AlbumsListAdapter> albumsListAdapterProvider;

  private final Provider<MediaViewOptions> mediaViewOptionsProvider;

  public AlbumsListFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<Resources> resourcesProvider,
      Provider<AlbumsListAdapter> albumsListAdapterProvider,
      Provider<MediaViewOptions> mediaViewOptionsProvider) {
    this.userServiceProvider = userServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.albumsListAdapterProvider = albumsListAdapterProvider;
    this.mediaViewOptionsProvider = mediaViewOptionsProvider;
  }

  // Only wraps the four providers in a new injector; no provider is asked for a value until
  // injectMembers runs.
  public static MembersInjector<AlbumsListFragment> create(
      Provider<UserService> userServiceProvider, Provider<Resources> resourcesProvider,
      Provider<AlbumsListAdapter> albumsListAdapterProvider,
      Provider<MediaViewOptions> mediaViewOptionsProvider) {
    return new AlbumsListFragment_MembersInjector(userServiceProvider, resourcesProvider, albumsListAdapterProvider, mediaViewOptionsProvider);
  }

  // Each call fetches values from the providers again, so whether the fragment receives a shared
  // or a new adapter depends on how the adapter provider is bound.
  @Override
  public void injectMembers(AlbumsListFragment instance) {
    injectUserService(instance, userServiceProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectAlbumsListAdapter(instance, albumsListAdapterProvider.get());
    injectMediaViewOptions(instance, mediaViewOptionsProvider.get());
  }

  // The setters store whatever they receive without checks, overwriting any earlier value.
  public static void injectUserService(AlbumsListFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectResources(AlbumsListFragment instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectAlbumsListAdapter(AlbumsListFragment instance,
      AlbumsListAdapter albumsListAdapter) {
    instance.albumsListAdapter = albumsListAdapter;
  }

  public static void injectMediaViewOptions(AlbumsListFragment instance,
      MediaViewOptions mediaViewOptions) {
    instance.mediaViewOptions = mediaViewOptions;
  }
}
