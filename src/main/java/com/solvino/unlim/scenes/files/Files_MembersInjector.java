/*
 * Fills seven fields of a Files instance. The constructor, or the equivalent static create, stores
 * one provider per dependency. injectMembers then resolves each provider and assigns the result
 * through a matching static setter. Each setter writes the Files field directly, so those fields
 * must be reachable from this package. The setters can also be called one by one to set a single
 * field.
 */
package com.solvino.unlim.scenes.files;

import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.repository.FileSyncer;
import com.solvino.unlim.repository.folders.FoldersRepository;
import com.solvino.unlim.repository.options.MediaOptions;
import com.solvino.unlim.services.permission.PermissionManagerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Files_MembersInjector implements MembersInjector<Files> {
  /**
   * One provider per injected field. Each provider's get decides whether the value is new or
   * shared.
   */
  private final Provider<FileSyncer> fileSyncerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FilesAdapter> filesAdapterProvider;

  private final Provider<FilePathAdapter> filePathAdapterProvider;

  private final Provider<MediaOptions> mediaOptionsProvider;

  private final Provider<FoldersRepository> foldersRepositoryProvider;

  private final Provider<PermissionManagerService> permissionManagerServiceProvider;

  public Files_MembersInjector(Provider<FileSyncer> fileSyncerProvider,
      Provider<Resources> resourcesProvider, Provider<FilesAdapter> filesAdapterProvider,
      Provider<FilePathAdapter> filePathAdapterProvider,
      Provider<MediaOptions> mediaOptionsProvider,
      Provider<FoldersRepository> foldersRepositoryProvider,
      Provider<PermissionManagerService> permissionManagerServiceProvider) {
    this.fileSyncerProvider = fileSyncerProvider;
    this.resourcesProvider = resourcesProvider;
    this.filesAdapterProvider = filesAdapterProvider;
    this.filePathAdapterProvider = filePathAdapterProvider;
    this.mediaOptionsProvider = mediaOptionsProvider;
    this.foldersRepositoryProvider = foldersRepositoryProvider;
    this.permissionManagerServiceProvider = permissionManagerServiceProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface for callers that
   * only need injectMembers.
   */
  public static MembersInjector<Files> create(Provider<FileSyncer> fileSyncerProvider,
      Provider<Resources> resourcesProvider, Provider<FilesAdapter> filesAdapterProvider,
      Provider<FilePathAdapter> filePathAdapterProvider,
      Provider<MediaOptions> mediaOptionsProvider,
      Provider<FoldersRepository> foldersRepositoryProvider,
      Provider<PermissionManagerService> permissionManagerServiceProvider) {
    return new Files_MembersInjector(fileSyncerProvider, resourcesProvider, filesAdapterProvider, filePathAdapterProvider, mediaOptionsProvider, foldersRepositoryProvider, permissionManagerServiceProvider);
  }

  /**
   * Fields are resolved and assigned in a fixed order, file syncer first and permission manager
   * service last. If a provider throws, the fields after it stay unset while the earlier ones are
   * already assigned.
   */
  @Override
  public void injectMembers(Files instance) {
    injectFileSyncer(instance, fileSyncerProvider.get());
    injectResources(instance, resourcesProvider.get());
    // The two adapter providers, such as FilesAdapter_Factory, resolve their own
    // FoldersRepository. Whether that is the same object as the foldersRepository assigned below
    // depends on how that provider is scoped.
    injectFilesAdapter(instance, filesAdapterProvider.get());
    injectFilePathAdapter(instance, filePathAdapterProvider.get());
    injectMediaOptions(instance, mediaOptionsProvider.get());
    injectFoldersRepository(instance, foldersRepositoryProvider.get());
    injectPermissionManagerService(instance, permissionManagerServiceProvider.get());
  }

  /**
   * Every setter overwrites its field unconditionally and does no null check, so repeated
   * injection replaces earlier values.
   */
  public static void injectFileSyncer(Files instance, FileSyncer fileSyncer) {
    instance.fileSyncer = fileSyncer;
  }

  public static void injectResources(Files instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectFilesAdapter(Files instance, FilesAdapter filesAdapter) {
    instance.filesAdapter = filesAdapter;
  }

  /**
   * FilePathAdapter is injected separately from FilesAdapter, even though both are built from a
   * FoldersRepository.
   */
  public static void injectFilePathAdapter(Files instance, FilePathAdapter filePathAdapter) {
    instance.filePathAdapter = filePathAdapter;
  }

  public static void injectMediaOptions(Files instance, MediaOptions mediaOptions) {
    instance.mediaOptions = mediaOptions;
  }

  public static void injectFoldersRepository(Files instance, FoldersRepository foldersRepository) {
    instance.foldersRepository = foldersRepository;
  }

  /**
   * Like the other setters, this assigns the field directly and returns nothing.
   */
  public static void injectPermissionManagerService(Files instance,
      PermissionManagerService permissionManagerService) {
    instance.permissionManagerService = permissionManagerService;
  }
}
