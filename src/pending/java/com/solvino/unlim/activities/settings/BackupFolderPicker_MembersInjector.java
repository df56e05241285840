/*
 * Fills the myResource and fileSyncer fields of a BackupFolderPicker from two providers:
 * injectMembers fetches each value and assigns it through the static inject methods, which can
 * also be called on their own.
 */
package com.solvino.unlim.activities.settings;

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
    // Resources is set before the FileSyncer, and each provider is asked once per injectMembers
    // call, so calling it again overwrites both fields with whatever the providers return at that
    // time.
    injectMyResource(instance, myResourceProvider.get());
    injectFileSyncer(instance, fileSyncerProvider.get());
  }

  public static void injectMyResource(BackupFolderPicker instance, Resources myResource) {
    // This writes the field directly, so myResource must be reachable from this package rather
    // than private.
    instance.myResource = myResource;
  }

  public static void injectFileSyncer(BackupFolderPicker instance, FileSyncer fileSyncer) {
    instance.fileSyncer = fileSyncer;
  }
}
