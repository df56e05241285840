/*
 * Supplies FilesViewModel_AssistedFactory to the dependency graph. It keeps a MediaOptions
 * provider and passes that provider, unresolved, into the assisted factory's constructor. create
 * and newInstance are static shortcuts for building the factory and the assisted factory.
 */
package com.solvino.unlim.scenes.files;

import com.solvino.unlim.repository.options.MediaOptions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesViewModel_AssistedFactory_Factory implements Factory<FilesViewModel_AssistedFactory> {
  private final Provider<MediaOptions> mediaOptionsProvider;

  public FilesViewModel_AssistedFactory_Factory(Provider<MediaOptions> mediaOptionsProvider) {
    this.mediaOptionsProvider = mediaOptionsProvider;
  }

  @Override
  public FilesViewModel_AssistedFactory get() {
    // This hands over the provider itself, not mediaOptionsProvider.get(). MediaOptions is
    // therefore resolved later, once per view model the assisted factory creates, rather than
    // here.
    return newInstance(mediaOptionsProvider);
  }

  public static FilesViewModel_AssistedFactory_Factory create(
      Provider<MediaOptions> mediaOptionsProvider) {
    return new FilesViewModel_AssistedFactory_Factory(mediaOptionsProvider);
  }

  public static FilesViewModel_AssistedFactory newInstance(
      Provider<MediaOptions> mediaOptionsProvider) {
    return new FilesViewModel_AssistedFactory(mediaOptionsProvider);
  }
}
