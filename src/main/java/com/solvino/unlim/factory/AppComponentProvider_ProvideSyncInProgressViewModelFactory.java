/*
 * Supplies SyncInProgressViewModel by resolving four dependencies and passing them to the module's
 * provideSyncInProgressViewModel. The dependencies are the view-model factory and the chats, file
 * and sync services. The component builds the factory once via create. Each get call then resolves
 * every handle a single time and delegates to the static provideSyncInProgressViewModel, which
 * rejects null.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.sync.SyncService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.sync.inProgress.SyncInProgressViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideSyncInProgressViewModelFactory implements Factory<SyncInProgressViewModel> {
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  /**
   * Stores the handles without resolving any of them, so constructing the factory has no side
   * effects on the services.
   */
  public AppComponentProvider_ProvideSyncInProgressViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<FileService> fileServiceProvider, Provider<SyncService> syncServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public SyncInProgressViewModel get() {
    // Resolves the dependencies in declaration order. The view-model factory comes first and the
    // sync service last. Because nothing is cached here, repeated calls build repeatedly unless
    // the handles or the module reuse instances.
    return provideSyncInProgressViewModel(module, viewModelFactoryProvider.get(), chatsServiceProvider.get(), fileServiceProvider.get(), syncServiceProvider.get());
  }

  public static AppComponentProvider_ProvideSyncInProgressViewModelFactory create(
      AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<FileService> fileServiceProvider, Provider<SyncService> syncServiceProvider) {
    // Same as the constructor, and takes the handles in the same order.
    return new AppComponentProvider_ProvideSyncInProgressViewModelFactory(module, viewModelFactoryProvider, chatsServiceProvider, fileServiceProvider, syncServiceProvider);
  }

  public static SyncInProgressViewModel provideSyncInProgressViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, ChatsService chatsService, FileService fileService,
      SyncService syncService) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncInProgressViewModel(viewModelFactory, chatsService, fileService, syncService));
  }
}
