/*
 * Builds AlbumCoverViewModel values by delegating to
 * AppComponentProvider.provideAlbumCoverViewModel with a ViewModelFactory, FileService,
 * ContentService and ChatsService. The four dependencies are kept as providers and resolved at
 * each get call, in parameter order, then passed straight to the module. The static
 * provideAlbumCoverViewModel reaches the same module method and null check for code that already
 * holds the four services, without going through providers.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.gallery.album.AlbumCoverViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideAlbumCoverViewModelFactory implements Factory<AlbumCoverViewModel> {
  /**
   * Shared by every get call; its method, not this class, decides whether results are fresh or
   * reused.
   */
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  public AppComponentProvider_ProvideAlbumCoverViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
  }

  @Override
  public AlbumCoverViewModel get() {
    // A provider that throws stops the call before the module is reached, and the providers after
    // it are not queried.
    return provideAlbumCoverViewModel(module, viewModelFactoryProvider.get(), fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get());
  }

  public static AppComponentProvider_ProvideAlbumCoverViewModelFactory create(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider) {
    return new AppComponentProvider_ProvideAlbumCoverViewModelFactory(module, viewModelFactoryProvider, fileServiceProvider, contentServiceProvider, chatsServiceProvider);
  }

  public static AlbumCoverViewModel provideAlbumCoverViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, FileService fileService, ContentService contentService,
      ChatsService chatsService) {
    // A null from the module becomes a NullPointerException here instead of being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAlbumCoverViewModel(viewModelFactory, fileService, contentService, chatsService));
  }
}
