/*
 * Fills four fields of a Favorites object, namely mediaOptions, myResources, mediaViewOptions and
 * favoritesAdapter, from providers kept since construction. injectMembers fetches one value from
 * each provider and hands it to a static setter, and each setter can also be called alone to
 * assign one field. The fields are written directly from this class, so they cannot be private,
 * and the setters accept any value without checks.
 */
package com.solvino.unlim.activities.favorites;

import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.repository.options.MediaOptions;
import com.solvino.unlim.scenes.mediaview.MediaViewOptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Favorites_MembersInjector implements MembersInjector<Favorites> {
  private final Provider<MediaOptions> mediaOptionsProvider;

  private final Provider<Resources> myResourcesProvider;

  private final Provider<MediaViewOptions> mediaViewOptionsProvider;

  private final Provider<FavoritesAdapter> favoritesAdapterProvider;

  public Favorites_MembersInjector(Provider<MediaOptions> mediaOptionsProvider,
      Provider<Resources> myResourcesProvider,
      Provider<MediaViewOptions> mediaViewOptionsProvider,
      Provider<FavoritesAdapter> favoritesAdapterProvider) {
    this.mediaOptionsProvider = mediaOptionsProvider;
    this.myResourcesProvider = myResourcesProvider;
    this.mediaViewOptionsProvider = mediaViewOptionsProvider;
    this.favoritesAdapterProvider = favoritesAdapterProvider;
  }

  public static MembersInjector<Favorites> create(Provider<MediaOptions> mediaOptionsProvider,
      Provider<Resources> myResourcesProvider,
      Provider<MediaViewOptions> mediaViewOptionsProvider,
      Provider<FavoritesAdapter> favoritesAdapterProvider) {
    return new Favorites_MembersInjector(mediaOptionsProvider, myResourcesProvider, mediaViewOptionsProvider, favoritesAdapterProvider);
  }

  /**
   * Fields are set in a fixed order: media options, resources, view options, then the adapter.
   * Each provider is called once per injection, and if one throws, the fields after it keep their
   * earlier values.
   */
  @Override
  public void injectMembers(Favorites instance) {
    injectMediaOptions(instance, mediaOptionsProvider.get());
    injectMyResources(instance, myResourcesProvider.get());
    injectMediaViewOptions(instance, mediaViewOptionsProvider.get());
    injectFavoritesAdapter(instance, favoritesAdapterProvider.get());
  }

  public static void injectMediaOptions(Favorites instance, MediaOptions mediaOptions) {
    instance.mediaOptions = mediaOptions;
  }

  public static void injectMyResources(Favorites instance, Resources myResources) {
    instance.myResources = myResources;
  }

  public static void injectMediaViewOptions(Favorites instance, MediaViewOptions mediaViewOptions) {
    instance.mediaViewOptions = mediaViewOptions;
  }

  /**
   * Assigns the given adapter as is; a Favorites injected twice gets a new adapter only if the
   * provider returns one.
   */
  public static void injectFavoritesAdapter(Favorites instance,
      FavoritesAdapter favoritesAdapter) {
    instance.favoritesAdapter = favoritesAdapter;
  }
}
