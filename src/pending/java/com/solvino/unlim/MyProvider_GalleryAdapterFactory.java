/*
 * Builds a GalleryAdapter for Dagger by taking a MainRepository from its provider and passing it
 * to the module's galleryAdapter method.
 */
package com.solvino.unlim;

import com.solvino.unlim.repository.MainRepository;
import com.solvino.unlim.scenes.gallery.GalleryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GalleryAdapterFactory implements Factory<GalleryAdapter> {
  private final MyProvider module;

  private final Provider<MainRepository> mainRepositoryProvider;

  public MyProvider_GalleryAdapterFactory(MyProvider module,
      Provider<MainRepository> mainRepositoryProvider) {
    this.module = module;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public GalleryAdapter get() {
    return galleryAdapter(module, mainRepositoryProvider.get());
  }

  public static MyProvider_GalleryAdapterFactory create(MyProvider module,
      Provider<MainRepository> mainRepositoryProvider) {
    return new MyProvider_GalleryAdapterFactory(module, mainRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a module and a repository can build the adapter without
   * a factory object; checkNotNull throws with the given message if the module returns null.
   */
  public static GalleryAdapter galleryAdapter(MyProvider instance, MainRepository mainRepository) {
    return Preconditions.checkNotNull(instance.galleryAdapter(mainRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
