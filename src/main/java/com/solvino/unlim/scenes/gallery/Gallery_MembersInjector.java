/*
 * Fills seven fields of a Gallery instance. The constructor, or the equivalent static create,
 * stores one provider per dependency. injectMembers resolves each provider in turn and assigns the
 * value through a matching static setter that writes the Gallery field directly. These fields must
 * therefore be reachable from this package. Each setter can also be used alone to set one field.
 */
package com.solvino.unlim.scenes.gallery;

import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.preferences.InAppPreferences;
import com.solvino.unlim.repository.FileSyncer;
import com.solvino.unlim.repository.options.MediaOptions;
import com.solvino.unlim.scenes.mediaview.MediaViewOptions;
import com.solvino.unlim.services.permission.PermissionManagerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Gallery_MembersInjector implements MembersInjector<Gallery> {
  private final Provider<MediaOptions> mediaOptionsProvider;

  private final Provider<MediaViewOptions> mediaViewOptionsProvider;

  private final Provider<FileSyncer> fileSyncerProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The provider is named for the appPreferences field it fills, though its type is
   * InAppPreferences.
   */
  private final Provider<InAppPreferences> appPreferencesProvider;

  private final Provider<GalleryAdapter> galleryAdapterProvider;

  private final Provider<PermissionManagerService> permissionManagerServiceProvider;

  public Gallery_MembersInjector(Provider<MediaOptions> mediaOptionsProvider,
      Provider<MediaViewOptions> mediaViewOptionsProvider,
      Provider<FileSyncer> fileSyncerProvider, Provider<Resources> resourcesProvider,
      Provider<InAppPreferences> appPreferencesProvider,
      Provider<GalleryAdapter> galleryAdapterProvider,
      Provider<PermissionManagerService> permissionManagerServiceProvider) {
    this.mediaOptionsProvider = mediaOptionsProvider;
    this.mediaViewOptionsProvider = mediaViewOptionsProvider;
    this.fileSyncerProvider = fileSyncerProvider;
    this.resourcesProvider = resourcesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.galleryAdapterProvider = galleryAdapterProvider;
    this.permissionManagerServiceProvider = permissionManagerServiceProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<Gallery> create(Provider<MediaOptions> mediaOptionsProvider,
      Provider<MediaViewOptions> mediaViewOptionsProvider,
      Provider<FileSyncer> fileSyncerProvider, Provider<Resources> resourcesProvider,
      Provider<InAppPreferences> appPreferencesProvider,
      Provider<GalleryAdapter> galleryAdapterProvider,
      Provider<PermissionManagerService> permissionManagerServiceProvider) {
    return new Gallery_MembersInjector(mediaOptionsProvider, mediaViewOptionsProvider, fileSyncerProvider, resourcesProvider, appPreferencesProvider, galleryAdapterProvider, permissionManagerServiceProvider);
  }

  /**
   * The order is fixed, media options first and permission manager service last. If one provider
   * throws, the earlier fields are already assigned and the later ones stay unset.
   */
  @Override
  public void injectMembers(Gallery instance) {
    injectMediaOptions(instance, mediaOptionsProvider.get());
    injectMediaViewOptions(instance, mediaViewOptionsProvider.get());
    injectFileSyncer(instance, fileSyncerProvider.get());
    injectResources(instance, resourcesProvider.get());
    // GalleryAdapter, injected next, also receives an InAppPreferences through
    // GalleryAdapter_Factory. It shares this instance only if that provider returns a shared
    // object.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectGalleryAdapter(instance, galleryAdapterProvider.get());
    injectPermissionManagerService(instance, permissionManagerServiceProvider.get());
  }

  /**
   * Every setter overwrites its field without a null check, so injecting again replaces earlier
   * values.
   */
  public static void injectMediaOptions(Gallery instance, MediaOptions mediaOptions) {
    instance.mediaOptions = mediaOptions;
  }

  public static void injectMediaViewOptions(Gallery instance, MediaViewOptions mediaViewOptions) {
    instance.mediaViewOptions = mediaViewOptions;
  }

  public static void injectFileSyncer(Gallery instance, FileSyncer fileSyncer) {
    instance.fileSyncer = fileSyncer;
  }

  public static void injectResources(Gallery instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * Writes the appPreferences field of Gallery, matching the provider name instead of the type
   * name.
   */
  public static void injectAppPreferences(Gallery instance,
      InAppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectGalleryAdapter(Gallery instance, GalleryAdapter galleryAdapter) {
    instance.galleryAdapter = galleryAdapter;
  }

  /**
   * As with the others, this is a plain field assignment with no return value.
   */
  public static void injectPermissionManagerService(Gallery instance,
      PermissionManagerService permissionManagerService) {
    instance.permissionManagerService = permissionManagerService;
  }
}
