/*
 * Fills two fields of an existing BackupFolderPicker, a Resources and a FileSyncer, each from its
 * own provider. Neither provider is called until injectMembers runs, and each is then called once
 * per injection. Note that the target field is named myResource, in the singular.
 */
package com.solvino.unlim.scenes.settings.sync;

import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.repository.FileSyncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupFolderPicker_MembersInjector implements MembersInjector<BackupFolderPicker> {
  private final Provider<Resources> myResourceProvider;

  private final Provider<FileSyncer> fileSyncerProvider;

  public BackupFolderPicker_MembersInjector(Provider<Resources> myResourceProvider,
      Provider<FileSyncer> fileSyncerProvider) {
    this.myResourceProvider = myResourceProvider;
    this.fileSyncerProvider = fileSyncerProvider;
  }

  public static MembersInjector<BackupFolderPicker> create(Provider<Resources> myResourceProvider,
      Provider<FileSyncer> fileSyncerProvider) {
    return new BackupFolderPicker_MembersInjector(myResourceProvider, fileSyncerProvider);
  }

  @Override
  public void injectMembers(BackupFolderPicker instance) {
    // The Resources value is assigned before the FileSyncer, each fetched at this moment.
    injectMyResource(instance, myResourceProvider.get());
    injectFileSyncer(instance, fileSyncerProvider.get());
  }

  public static void injectMyResource(BackupFolderPicker instance, Resources myResource) {
    instance.myResource = myResource;
  }

  public static void injectFileSyncer(BackupFolderPicker instance, FileSyncer fileSyncer) {
    // Direct field write, so fileSyncer in BackupFolderPicker must be non-private and visible from
    // this package.
    instance.fileSyncer = fileSyncer;
  }
}
