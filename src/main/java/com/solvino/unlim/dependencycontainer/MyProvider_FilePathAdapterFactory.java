/*
 * Builds a FilePathAdapter by resolving a FoldersRepository from its provider and handing it to
 * MyProvider.filePathAdapter. The module result then goes through a null check. The static
 * filePathAdapter method holds that logic so it can be called with a repository already in hand.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.repository.folders.FoldersRepository;
import com.solvino.unlim.scenes.files.FilePathAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_FilePathAdapterFactory implements Factory<FilePathAdapter> {
  private final MyProvider module;

  private final Provider<FoldersRepository> foldersRepositoryProvider;

  public MyProvider_FilePathAdapterFactory(MyProvider module,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    this.module = module;
    this.foldersRepositoryProvider = foldersRepositoryProvider;
  }

  @Override
  public FilePathAdapter get() {
    // The repository is fetched anew on each get, and this class keeps no instance of its own, so
    // repeated calls reuse an adapter only if the module does so.
    return filePathAdapter(module, foldersRepositoryProvider.get());
  }

  public static MyProvider_FilePathAdapterFactory create(MyProvider module,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    return new MyProvider_FilePathAdapterFactory(module, foldersRepositoryProvider);
  }

  public static FilePathAdapter filePathAdapter(MyProvider instance,
      FoldersRepository foldersRepository) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.filePathAdapter(foldersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
