/*
 * Creates FoldersRepository objects for Dagger in two steps. It builds the object with the
 * no-argument constructor, then fills its mediaOptions field through
 * FoldersRepository_MembersInjector using a value from the stored provider.
 */
package com.solvino.unlim.repository.folders;

import com.solvino.unlim.repository.options.MediaOptions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoldersRepository_Factory implements Factory<FoldersRepository> {
  private final Provider<MediaOptions> mediaOptionsProvider;

  public FoldersRepository_Factory(Provider<MediaOptions> mediaOptionsProvider) {
    this.mediaOptionsProvider = mediaOptionsProvider;
  }

  @Override
  public FoldersRepository get() {
    // The object exists before mediaOptions is set, so the FoldersRepository constructor cannot
    // use that field yet.
    FoldersRepository instance = newInstance();
    FoldersRepository_MembersInjector.injectMediaOptions(instance, mediaOptionsProvider.get());
    return instance;
  }

  public static FoldersRepository_Factory create(Provider<MediaOptions> mediaOptionsProvider) {
    return new FoldersRepository_Factory(mediaOptionsProvider);
  }

  public static FoldersRepository newInstance() {
    return new FoldersRepository();
  }
}
