/*
 * Builds MainRepository objects from a repository factory, user, chats, content, storage and sync
 * services, and the Android application Context. get() resolves all seven providers and passes
 * them to the module's provideMainRepository, whose result must be non-null. MainRepository is
 * also the type that several view-model factories in this package take through
 * Provider<MainRepository>. This class caches nothing, though, so it yields one shared repository
 * only if the module method or the surrounding wiring returns the same object.
 */
package com.solvino.unlim.factory;

import android.content.Context;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.storage.StorageService;
import com.solvino.unlim.core.services.sync.SyncService;
import com.solvino.unlim.core.services.user.UserService;
import com.solvino.unlim.factory.repositoryFactory.RepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  /**
   * The module whose provideMainRepository method creates the repository. It is held by reference
   * for every get().
   */
  private final AppComponentProvider module;

  private final Provider<RepositoryFactory> repositoryFactoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  /**
   * The Android Context used to build the repository. It is resolved last on each get(), like the
   * other providers, and never at construction.
   */
  private final Provider<Context> appContextProvider;

  public AppComponentProvider_ProvideMainRepositoryFactory(AppComponentProvider module,
      Provider<RepositoryFactory> repositoryFactoryProvider,
      Provider<UserService> userServiceProvider, Provider<ChatsService> chatsServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<StorageService> storageServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<Context> appContextProvider) {
    // Eight assignments with no null checks. A null provider is found only when get() dereferences
    // it.
    this.module = module;
    this.repositoryFactoryProvider = repositoryFactoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MainRepository get() {
    // Left-to-right evaluation means the repository factory is asked first and the Context last.
    // If chatsServiceProvider throws, the content, storage, sync and Context providers are not
    // called, and neither is the module. Each call invokes provideMainRepository again.
    return provideMainRepository(module, repositoryFactoryProvider.get(), userServiceProvider.get(), chatsServiceProvider.get(), contentServiceProvider.get(), storageServiceProvider.get(), syncServiceProvider.get(), appContextProvider.get());
  }

  public static AppComponentProvider_ProvideMainRepositoryFactory create(
      AppComponentProvider module, Provider<RepositoryFactory> repositoryFactoryProvider,
      Provider<UserService> userServiceProvider, Provider<ChatsService> chatsServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<StorageService> storageServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<Context> appContextProvider) {
    // create() takes the same arguments in the same order as the constructor and returns a new
    // factory each time it is called.
    return new AppComponentProvider_ProvideMainRepositoryFactory(module, repositoryFactoryProvider, userServiceProvider, chatsServiceProvider, contentServiceProvider, storageServiceProvider, syncServiceProvider, appContextProvider);
  }

  public static MainRepository provideMainRepository(AppComponentProvider instance,
      RepositoryFactory repositoryFactory, UserService userService, ChatsService chatsService,
      ContentService contentService, StorageService storageService, SyncService syncService,
      Context appContext) {
    // The seven arguments must follow the module method's parameter order. A null repository from
    // the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRepository(repositoryFactory, userService, chatsService, contentService, storageService, syncService, appContext));
  }
}
