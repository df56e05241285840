/*
 * Builds SyncInProgressViewModel instances for Dagger from three providers: SyncService,
 * ChatsService and FileService. get() resolves all three and passes them to the constructor
 * through the static newInstance. create() only stores the providers, so no service is looked up
 * until get() is called.
 */
package com.solvino.unlim.scenes.menus.sync.inProgress;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.sync.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncInProgressViewModel_Factory implements Factory<SyncInProgressViewModel> {
  private final Provider<SyncService> syncServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  /**
   * The providers are only kept here. Resolving them waits until get(), so building the factory
   * costs nothing.
   */
  public SyncInProgressViewModel_Factory(Provider<SyncService> syncServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<FileService> fileServiceProvider) {
    this.syncServiceProvider = syncServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public SyncInProgressViewModel get() {
    // The services are fetched in the order sync, chats, file, which matches the constructor's
    // parameter order. Each call builds a new view model.
    return newInstance(syncServiceProvider.get(), chatsServiceProvider.get(), fileServiceProvider.get());
  }

  public static SyncInProgressViewModel_Factory create(Provider<SyncService> syncServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<FileService> fileServiceProvider) {
    return new SyncInProgressViewModel_Factory(syncServiceProvider, chatsServiceProvider, fileServiceProvider);
  }

  /**
   * Lets callers that already hold the three services build the view model without providers. The
   * arguments must come in the order sync, chats, file.
   */
  public static SyncInProgressViewModel newInstance(SyncService syncService,
      ChatsService chatsService, FileService fileService) {
    return new SyncInProgressViewModel(syncService, chatsService, fileService);
  }
}
