/*
 * Provides MediaViewViewModel_AssistedFactory objects to Dagger. get and newInstance build a new
 * assisted factory on each call, while create returns one shared instance.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels;

import dagger.internal.Factory;

public final class MediaViewViewModel_AssistedFactory_Factory implements Factory<MediaViewViewModel_AssistedFactory> {
  @Override
  public MediaViewViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static MediaViewViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaViewViewModel_AssistedFactory newInstance() {
    return new MediaViewViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which is the first create call, and reused
     * afterwards.
     */
    private static final MediaViewViewModel_AssistedFactory_Factory INSTANCE = new MediaViewViewModel_AssistedFactory_Factory();
  }
}
