/*
 * Produces a FilesAdapter by taking a FoldersRepository from its provider and passing it to
 * MyProvider.filesAdapter. Both get and the static filesAdapter method route through the same
 * module call. In each case a null result fails with a NullPointerException rather than reaching
 * the consumer.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.repository.folders.FoldersRepository;
import com.solvino.unlim.scenes.files.FilesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_FilesAdapterFactory implements Factory<FilesAdapter> {
  private final MyProvider module;

  private final Provider<FoldersRepository> foldersRepositoryProvider;

  public MyProvider_FilesAdapterFactory(MyProvider module,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    this.module = module;
    this.foldersRepositoryProvider = foldersRepositoryProvider;
  }

  @Override
  public FilesAdapter get() {
    // Nothing is stored between calls; each get asks the provider again and delegates to the
    // module, so sharing of the adapter is decided outside this class.
    return filesAdapter(module, foldersRepositoryProvider.get());
  }

  public static MyProvider_FilesAdapterFactory create(MyProvider module,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    return new MyProvider_FilesAdapterFactory(module, foldersRepositoryProvider);
  }

  public static FilesAdapter filesAdapter(MyProvider instance,
      FoldersRepository foldersRepository) {
    // Guards against the module breaking its non-null contract by failing fast with this message.
    return Preconditions.checkNotNull(instance.filesAdapter(foldersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
