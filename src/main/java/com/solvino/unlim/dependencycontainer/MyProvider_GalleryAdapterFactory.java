/*
 * Creates a GalleryAdapter by resolving InAppPreferences from its provider and passing them to
 * MyProvider.galleryAdapter. The static galleryAdapter method carries the module call and null
 * check so that get and direct callers behave the same. A null adapter from the module ends in a
 * NullPointerException.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.preferences.InAppPreferences;
import com.solvino.unlim.scenes.gallery.GalleryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GalleryAdapterFactory implements Factory<GalleryAdapter> {
  private final MyProvider module;

  private final Provider<InAppPreferences> inAppPreferencesProvider;

  public MyProvider_GalleryAdapterFactory(MyProvider module,
      Provider<InAppPreferences> inAppPreferencesProvider) {
    this.module = module;
    this.inAppPreferencesProvider = inAppPreferencesProvider;
  }

  @Override
  public GalleryAdapter get() {
    // The preferences provider is consulted on every get, and this class keeps no adapter, so any
    // reuse comes from the provider or the module.
    return galleryAdapter(module, inAppPreferencesProvider.get());
  }

  public static MyProvider_GalleryAdapterFactory create(MyProvider module,
      Provider<InAppPreferences> inAppPreferencesProvider) {
    return new MyProvider_GalleryAdapterFactory(module, inAppPreferencesProvider);
  }

  public static GalleryAdapter galleryAdapter(MyProvider instance,
      InAppPreferences inAppPreferences) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.galleryAdapter(inAppPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
