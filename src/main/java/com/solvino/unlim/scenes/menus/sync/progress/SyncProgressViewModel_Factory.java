/*
 * Builds SyncProgressViewModel instances for Dagger from three providers: SyncService,
 * ChatsService and FileService. get() resolves all three and passes them to the constructor
 * through the static newInstance. create() only stores the providers, so no service is looked up
 * until get() is called.
 */
package com.solvino.unlim.scenes.menus.sync.progress;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.sync.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncProgressViewModel_Factory implements Factory<SyncProgressViewModel> {
  private final Provider<SyncService> syncServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  /**
   * The providers are only kept here. Resolving them waits until get(), so building the factory
   * costs nothing.
   */
  public SyncProgressViewModel_Factory(Provider<SyncService> syncServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<FileService> fileServiceProvider) {
    this.syncServiceProvider = syncServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public SyncProgressViewModel get() {
    // The services are fetched in the order sync, chats, file, which matches the constructor's
    // parameter order. Each call builds a new view model.
    return newInstance(syncServiceProvider.get(), chatsServiceProvider.get(), fileServiceProvider.get());
  }

  public static SyncProgressViewModel_Factory create(Provider<SyncService> syncServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<FileService> fileServiceProvider) {
    return new SyncProgressViewModel_Factory(syncServiceProvider, chatsServiceProvider, fileServiceProvider);
  }

  /**
   * Lets callers that already hold the three services build the view model without providers. The
   * arguments must come in the order sync, chats, file.
   */
  public static SyncProgressViewModel newInstance(SyncService syncService, ChatsService chatsService,
      FileService fileService) {
    return new SyncProgressViewModel(syncService, chatsService, fileService);
  }
}
