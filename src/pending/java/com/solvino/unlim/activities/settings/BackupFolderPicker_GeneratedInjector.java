/*
 * Declares the single method through which a BackupFolderPicker gets its fields filled in.
 */
package com.solvino.unlim.activities.settings;

public interface BackupFolderPicker_GeneratedInjector {
  void injectBackupFolderPicker(BackupFolderPicker backupFolderPicker);
}
