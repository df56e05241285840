/*
 * Returns the FoldersRepository from MyProvider.getFoldersRepo after a null check; get and the
 * static getFoldersRepo method share this path and take no other inputs.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.repository.folders.FoldersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_GetFoldersRepoFactory implements Factory<FoldersRepository> {
  private final MyProvider module;

  public MyProvider_GetFoldersRepoFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public FoldersRepository get() {
    return getFoldersRepo(module);
  }

  public static MyProvider_GetFoldersRepoFactory create(MyProvider module) {
    return new MyProvider_GetFoldersRepoFactory(module);
  }

  public static FoldersRepository getFoldersRepo(MyProvider instance) {
    // A null repository from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getFoldersRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
