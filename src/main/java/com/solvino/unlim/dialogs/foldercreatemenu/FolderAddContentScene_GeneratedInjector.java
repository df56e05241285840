/*
 * One-method interface whose implementer is handed a FolderAddContentScene to inject.
 */
package com.solvino.unlim.dialogs.foldercreatemenu;

public interface FolderAddContentScene_GeneratedInjector {
  void injectFolderAddContentScene(FolderAddContentScene folderAddContentScene);
}
