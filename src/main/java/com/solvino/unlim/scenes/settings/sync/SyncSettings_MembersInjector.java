/*
 * Injects three fields into an existing SyncSettings: myResources, syncViewModel and fileSyncer.
 * The three providers are captured at construction and read only inside injectMembers. Each read
 * value is then handed to its own static setter, and each setter can also be called alone.
 */
package com.solvino.unlim.scenes.settings.sync;

import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.repository.FileSyncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncSettings_MembersInjector implements MembersInjector<SyncSettings> {
  private final Provider<Resources> myResourcesProvider;

  private final Provider<SyncViewModel> syncViewModelProvider;

  private final Provider<FileSyncer> fileSyncerProvider;

  public SyncSettings_MembersInjector(Provider<Resources> myResourcesProvider,
      Provider<SyncViewModel> syncViewModelProvider, Provider<FileSyncer> fileSyncerProvider) {
    this.myResourcesProvider = myResourcesProvider;
    this.syncViewModelProvider = syncViewModelProvider;
    this.fileSyncerProvider = fileSyncerProvider;
  }

  public static MembersInjector<SyncSettings> create(Provider<Resources> myResourcesProvider,
      Provider<SyncViewModel> syncViewModelProvider, Provider<FileSyncer> fileSyncerProvider) {
    return new SyncSettings_MembersInjector(myResourcesProvider, syncViewModelProvider, fileSyncerProvider);
  }

  @Override
  public void injectMembers(SyncSettings instance) {
    injectMyResources(instance, myResourcesProvider.get());
    // The view model is taken straight from its provider rather than through a ViewModel factory,
    // so its lifetime follows that binding.
    injectSyncViewModel(instance, syncViewModelProvider.get());
    injectFileSyncer(instance, fileSyncerProvider.get());
  }

  public static void injectMyResources(SyncSettings instance, Resources myResources) {
    instance.myResources = myResources;
  }

  public static void injectSyncViewModel(SyncSettings instance, SyncViewModel syncViewModel) {
    instance.syncViewModel = syncViewModel;
  }

  public static void injectFileSyncer(SyncSettings instance, FileSyncer fileSyncer) {
    // All three setters assign fields directly, so those fields must stay non-private and visible
    // from this package.
    instance.fileSyncer = fileSyncer;
  }
}
