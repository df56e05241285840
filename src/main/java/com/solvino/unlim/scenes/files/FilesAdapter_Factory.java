/*
 * Builds FilesAdapter objects for the dependency graph. get resolves a FoldersRepository from the
 * stored provider and hands it to newInstance, which runs the adapter's constructor. create is a
 * static route to the same public constructor.
 */
package com.solvino.unlim.scenes.files;

import com.solvino.unlim.repository.folders.FoldersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesAdapter_Factory implements Factory<FilesAdapter> {
  private final Provider<FoldersRepository> foldersRepositoryProvider;

  public FilesAdapter_Factory(Provider<FoldersRepository> foldersRepositoryProvider) {
    this.foldersRepositoryProvider = foldersRepositoryProvider;
  }

  @Override
  public FilesAdapter get() {
    // Each call yields a new FilesAdapter. Any sharing comes only from how the FoldersRepository
    // provider is bound.
    return newInstance(foldersRepositoryProvider.get());
  }

  public static FilesAdapter_Factory create(
      Provider<FoldersRepository> foldersRepositoryProvider) {
    return new FilesAdapter_Factory(foldersRepositoryProvider);
  }

  public static FilesAdapter newInstance(FoldersRepository foldersRepository) {
    return new FilesAdapter(foldersRepository);
  }
}
