/*
 * Builds ChunkItemViewModel values by passing a ViewModelFactory, FileService, ChatsService and
 * ContentService to AppComponentProvider.provideChunkItemViewModel. The providers are captured at
 * construction and resolved at each get call, with ChatsService before ContentService, the reverse
 * of the album cover factory's parameter order. The static provide method wraps the module call in
 * a non-null check and can be called directly with resolved dependencies.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideChunkItemViewModelFactory implements Factory<ChunkItemViewModel> {
  /**
   * Held for the factory's lifetime; every get call goes through its provideChunkItemViewModel.
   */
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  public AppComponentProvider_ProvideChunkItemViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ChatsService> chatsServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public ChunkItemViewModel get() {
    // Each call resolves all four providers again, so a provider that builds fresh objects yields
    // a fresh set for each view model.
    return provideChunkItemViewModel(module, viewModelFactoryProvider.get(), fileServiceProvider.get(), chatsServiceProvider.get(), contentServiceProvider.get());
  }

  public static AppComponentProvider_ProvideChunkItemViewModelFactory create(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ChatsService> chatsServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    return new AppComponentProvider_ProvideChunkItemViewModelFactory(module, viewModelFactoryProvider, fileServiceProvider, chatsServiceProvider, contentServiceProvider);
  }

  public static ChunkItemViewModel provideChunkItemViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, FileService fileService, ChatsService chatsService,
      ContentService contentService) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideChunkItemViewModel(viewModelFactory, fileService, chatsService, contentService));
  }
}
