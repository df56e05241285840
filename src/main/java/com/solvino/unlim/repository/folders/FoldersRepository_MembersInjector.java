/*
 * Sets the mediaOptions field on FoldersRepository objects that already exist. injectMembers takes
 * a value from the stored provider, and the static injectMediaOptions does the assignment, which
 * the factory also calls directly.
 */
package com.solvino.unlim.repository.folders;

import com.solvino.unlim.repository.options.MediaOptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoldersRepository_MembersInjector implements MembersInjector<FoldersRepository> {
  private final Provider<MediaOptions> mediaOptionsProvider;

  public FoldersRepository_MembersInjector(Provider<MediaOptions> mediaOptionsProvider) {
    this.mediaOptionsProvider = mediaOptionsProvider;
  }

  public static MembersInjector<FoldersRepository> create(
      Provider<MediaOptions> mediaOptionsProvider) {
    return new FoldersRepository_MembersInjector(mediaOptionsProvider);
  }

  @Override
  public void injectMembers(FoldersRepository instance) {
    injectMediaOptions(instance, mediaOptionsProvider.get());
  }

  /**
   * This is a direct field write, so mediaOptions must be visible inside this package. It is
   * static so callers can inject without building an injector.
   */
  public static void injectMediaOptions(FoldersRepository instance, MediaOptions mediaOptions) {
    instance.mediaOptions = mediaOptions;
  }
}
