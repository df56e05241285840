/*
 * Supplies the MediaRepository from MyProvider.getMediaRepository through a null check; get
 * delegates to the static getMediaRepository method, which needs no other dependencies.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.repository.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_GetMediaRepositoryFactory implements Factory<MediaRepository> {
  private final MyProvider module;

  public MyProvider_GetMediaRepositoryFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public MediaRepository get() {
    return getMediaRepository(module);
  }

  public static MyProvider_GetMediaRepositoryFactory create(MyProvider module) {
    return new MyProvider_GetMediaRepositoryFactory(module);
  }

  public static MediaRepository getMediaRepository(MyProvider instance) {
    // A null repository from the module is rejected here with this message.
    return Preconditions.checkNotNull(instance.getMediaRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
