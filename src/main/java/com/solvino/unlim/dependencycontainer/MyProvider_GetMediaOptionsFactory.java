/*
 * Hands out the MediaOptions returned by MyProvider.getMediaOptions, null-checked; get and the
 * static getMediaOptions method use the same module call and store nothing.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.repository.options.MediaOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_GetMediaOptionsFactory implements Factory<MediaOptions> {
  private final MyProvider module;

  public MyProvider_GetMediaOptionsFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public MediaOptions get() {
    return getMediaOptions(module);
  }

  public static MyProvider_GetMediaOptionsFactory create(MyProvider module) {
    return new MyProvider_GetMediaOptionsFactory(module);
  }

  public static MediaOptions getMediaOptions(MyProvider instance) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.getMediaOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
