/*
 * Supplies FolderAddContentViewModel_AssistedFactory objects to the Dagger graph. create always
 * returns one shared factory object, while get and newInstance build a new assisted factory on
 * every call.
 */
package com.solvino.unlim.dialogs.foldercreatemenu;

import dagger.internal.Factory;

public final class FolderAddContentViewModel_AssistedFactory_Factory implements Factory<FolderAddContentViewModel_AssistedFactory> {
  @Override
  public FolderAddContentViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static FolderAddContentViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FolderAddContentViewModel_AssistedFactory newInstance() {
    return new FolderAddContentViewModel_AssistedFactory();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when create first touches this class, and
   * class initialization runs once even under concurrent access.
   */
  private static final class InstanceHolder {
    private static final FolderAddContentViewModel_AssistedFactory_Factory INSTANCE = new FolderAddContentViewModel_AssistedFactory_Factory();
  }
}
