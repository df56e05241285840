/*
 * Builds FilePathAdapter objects for the dependency graph. get takes a FoldersRepository from the
 * stored provider and passes it to newInstance, which calls the adapter's constructor. create and
 * the public constructor both just wrap that one provider.
 */
package com.solvino.unlim.scenes.files;

import com.solvino.unlim.repository.folders.FoldersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilePathAdapter_Factory implements Factory<FilePathAdapter> {
  private final Provider<FoldersRepository> foldersRepositoryProvider;

  public FilePathAdapter_Factory(Provider<FoldersRepository> foldersRepositoryProvider) {
    this.foldersRepositoryProvider = foldersRepositoryProvider;
  }

  @Override
  public FilePathAdapter get() {
    // The provider is asked again on every call, and a fresh adapter is constructed each time.
    return newInstance(foldersRepositoryProvider.get());
  }

  public static FilePathAdapter_Factory create(
      Provider<FoldersRepository> foldersRepositoryProvider) {
    return new FilePathAdapter_Factory(foldersRepositoryProvider);
  }

  public static FilePathAdapter newInstance(FoldersRepository foldersRepository) {
    return new FilePathAdapter(foldersRepository);
  }
}
