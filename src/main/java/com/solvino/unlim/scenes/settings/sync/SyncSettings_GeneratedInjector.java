/*
 * Interface through which a component injects the fields of a SyncSettings.
 */
package com.solvino.unlim.scenes.settings.sync;

public interface SyncSettings_GeneratedInjector {
  void injectSyncSettings(SyncSettings syncSettings);
}
