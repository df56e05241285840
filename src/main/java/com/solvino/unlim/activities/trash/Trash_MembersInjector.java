/*
 * Fills four fields of a Trash instance, namely resources, media options, media view options and
 * its TrashAdapter, from Dagger providers captured at construction or through create. Each
 * injectMembers call resolves every provider once and passes the value to a static setter that
 * writes the field directly. The setters can also be used alone.
 */
package com.solvino.unlim.activities.trash;

import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.repository.options.MediaOptions;
import com.solvino.unlim.scenes.mediaview.MediaViewOptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Trash_MembersInjector implements MembersInjector<Trash> {
  private final Provider<Resources> myResourcesProvider;

  private final Provider<MediaOptions> mediaOptionsProvider;

  private final Provider<MediaViewOptions> mediaViewOptionsProvider;

  /**
   * Resolved only at injection time, so any adapter construction this provider performs is
   * deferred until then.
   */
  private final Provider<TrashAdapter> trashAdapterProvider;

  public Trash_MembersInjector(Provider<Resources> myResourcesProvider,
      Provider<MediaOptions> mediaOptionsProvider,
      Provider<MediaViewOptions> mediaViewOptionsProvider,
      Provider<TrashAdapter> trashAdapterProvider) {
    this.myResourcesProvider = myResourcesProvider;
    this.mediaOptionsProvider = mediaOptionsProvider;
    this.mediaViewOptionsProvider = mediaViewOptionsProvider;
    this.trashAdapterProvider = trashAdapterProvider;
  }

  public static MembersInjector<Trash> create(Provider<Resources> myResourcesProvider,
      Provider<MediaOptions> mediaOptionsProvider,
      Provider<MediaViewOptions> mediaViewOptionsProvider,
      Provider<TrashAdapter> trashAdapterProvider) {
    return new Trash_MembersInjector(myResourcesProvider, mediaOptionsProvider, mediaViewOptionsProvider, trashAdapterProvider);
  }

  @Override
  public void injectMembers(Trash instance) {
    // Each get is independent and no setter reads another field, so the order of these four steps
    // does not affect the result.
    injectMyResources(instance, myResourcesProvider.get());
    injectMediaOptions(instance, mediaOptionsProvider.get());
    injectMediaViewOptions(instance, mediaViewOptionsProvider.get());
    injectTrashAdapter(instance, trashAdapterProvider.get());
  }

  /**
   * Each setter overwrites its field unconditionally, including with null, with no validation.
   */
  public static void injectMyResources(Trash instance, Resources myResources) {
    instance.myResources = myResources;
  }

  public static void injectMediaOptions(Trash instance, MediaOptions mediaOptions) {
    instance.mediaOptions = mediaOptions;
  }

  public static void injectMediaViewOptions(Trash instance, MediaViewOptions mediaViewOptions) {
    instance.mediaViewOptions = mediaViewOptions;
  }

  public static void injectTrashAdapter(Trash instance, TrashAdapter trashAdapter) {
    instance.trashAdapter = trashAdapter;
  }
}
