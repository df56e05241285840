/*
 * Interface through which a component injects the fields of a StorageScene.
 */
package com.solvino.unlim.scenes.settings.storage;

public interface StorageScene_GeneratedInjector {
  void injectStorageScene(StorageScene storageScene);
}
