/*
 * Interface through which a component injects the fields of a BackupFolderPicker.
 */
package com.solvino.unlim.scenes.settings.sync;

public interface BackupFolderPicker_GeneratedInjector {
  void injectBackupFolderPicker(BackupFolderPicker backupFolderPicker);
}
