/*
 * Supplies MediaViewOptions objects. One shared factory instance, created by the holder class on
 * first use, builds a fresh MediaViewOptions on every get call.
 */
package com.solvino.unlim.scenes.mediaview;

import dagger.internal.Factory;

public final class MediaViewOptions_Factory implements Factory<MediaViewOptions> {
  @Override
  public MediaViewOptions get() {
    return newInstance();
  }

  public static MediaViewOptions_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaViewOptions newInstance() {
    return new MediaViewOptions();
  }

  private static final class InstanceHolder {
    private static final MediaViewOptions_Factory INSTANCE = new MediaViewOptions_Factory();
  }
}
