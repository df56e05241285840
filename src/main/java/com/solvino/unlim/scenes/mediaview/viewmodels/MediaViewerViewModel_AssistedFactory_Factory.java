/*
 * Supplies MediaViewerViewModel_AssistedFactory objects to the dependency graph. Each get builds a
 * new factory that keeps the MediaViewOptions provider, so the options are obtained when a view
 * model is created, not when the factory is.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels;

import com.solvino.unlim.scenes.mediaview.MediaViewOptions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaViewerViewModel_AssistedFactory_Factory implements Factory<MediaViewerViewModel_AssistedFactory> {
  private final Provider<MediaViewOptions> mediaViewOptionsProvider;

  public MediaViewerViewModel_AssistedFactory_Factory(
      Provider<MediaViewOptions> mediaViewOptionsProvider) {
    this.mediaViewOptionsProvider = mediaViewOptionsProvider;
  }

  @Override
  public MediaViewerViewModel_AssistedFactory get() {
    // Gives the same result as calling newInstance with this instance's provider.
    return newInstance(mediaViewOptionsProvider);
  }

  public static MediaViewerViewModel_AssistedFactory_Factory create(
      Provider<MediaViewOptions> mediaViewOptionsProvider) {
    return new MediaViewerViewModel_AssistedFactory_Factory(mediaViewOptionsProvider);
  }

  public static MediaViewerViewModel_AssistedFactory newInstance(
      Provider<MediaViewOptions> mediaViewOptionsProvider) {
    return new MediaViewerViewModel_AssistedFactory(mediaViewOptionsProvider);
  }
}
