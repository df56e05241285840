/*
 * Populates five fields of an AlbumsGallery: resources, media options, albums repository, gallery
 * adapter and media view options. injectMembers takes one value from each stored provider, in that
 * order, and writes it through the matching static setter. Each setter assigns a package-visible
 * field directly, so it can also be used alone with a value the caller already holds.
 */
package com.solvino.unlim.activities.albums.fragments.albumsgallery;

import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.repository.albums.AlbumsRepository;
import com.solvino.unlim.repository.options.MediaOptions;
import com.solvino.unlim.scenes.mediaview.MediaViewOptions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumsGallery_MembersInjector implements MembersInjector<AlbumsGallery> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<MediaOptions> mediaOptionsProvider;

  private final Provider<AlbumsRepository> albumsRepoProvider;

  private final Provider<AlbumsGalleryAdapter> albumsGalleryAdapterProvider;

  private final Provider<MediaViewOptions> mediaViewOptionsProvider;

  public AlbumsGallery_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<MediaOptions> mediaOptionsProvider,
      Provider<AlbumsRepository> albumsRepoProvider,
      Provider<AlbumsGalleryAdapter> albumsGalleryAdapterProvider,
      Provider<MediaViewOptions> mediaViewOptionsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.mediaOptionsProvider = mediaOptionsProvider;
    this.albumsRepoProvider = albumsRepoProvider;
    this.albumsGalleryAdapterProvider = albumsGalleryAdapterProvider;
    this.mediaViewOptionsProvider = mediaViewOptionsProvider;
  }

  // Only wraps the five providers in a new injector; no provider is asked for a value until
  // injectMembers runs.
  public static MembersInjector<AlbumsGallery> create(Provider<Resources> resourcesProvider,
      Provider<MediaOptions> mediaOptionsProvider,
      Provider<AlbumsRepository> albumsRepoProvider,
      Provider<AlbumsGalleryAdapter> albumsGalleryAdapterProvider,
      Provider<MediaViewOptions> mediaViewOptionsProvider) {
    return new AlbumsGallery_MembersInjector(resourcesProvider, mediaOptionsProvider, albumsRepoProvider, albumsGalleryAdapterProvider, mediaViewOptionsProvider);
  }

  // Each call fetches values from the providers again, so injecting the same fragment twice
  // replaces all five fields, possibly with different instances, depending on how each provider is
  // bound.
  @Override
  public void injectMembers(AlbumsGallery instance) {
    injectResources(instance, resourcesProvider.get());
    injectMediaOptions(instance, mediaOptionsProvider.get());
    injectAlbumsRepo(instance, albumsRepoProvider.get());
    injectAlbumsGalleryAdapter(instance, albumsGalleryAdapterProvider.get());
    injectMediaViewOptions(instance, mediaViewOptionsProvider.get());
  }

  // The setters store whatever they receive, null included, without checks, overwriting any
  // earlier value.
  public static void injectResources(AlbumsGallery instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectMediaOptions(AlbumsGallery instance, MediaOptions mediaOptions) {
    instance.mediaOptions = mediaOptions;
  }

  public static void injectAlbumsRepo(AlbumsGallery instance, AlbumsRepository albumsRepo) {
    instance.albumsRepo = albumsRepo;
  }

  public static void injectAlbumsGalleryAdapter(AlbumsGallery instance,
      AlbumsGalleryAdapter albumsGalleryAdapter) {
    instance.albumsGalleryAdapter = albumsGalleryAdapter;
  }

  public static void injectMediaViewOptions(AlbumsGallery instance,
      MediaViewOptions mediaViewOptions) {
    instance.mediaViewOptions = mediaViewOptions;
  }
}
