/*
 * Builds ChunkItemViewModel instances for Dagger: each get() pulls a FileService, a ChatsService
 * and a ContentService from the stored providers and passes them, in that order, through
 * newInstance to the view model's constructor.
 */
package com.solvino.unlim.scenes.menus.files.chunks.item;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChunkItemViewModel_Factory implements Factory<ChunkItemViewModel> {
  private final Provider<FileService> fileServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  public ChunkItemViewModel_Factory(Provider<FileService> fileServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  /**
   * Each call yields a new view model, and whether the services are shared across calls depends on
   * how each provider is scoped.
   */
  @Override
  public ChunkItemViewModel get() {
    return newInstance(fileServiceProvider.get(), chatsServiceProvider.get(), contentServiceProvider.get());
  }

  public static ChunkItemViewModel_Factory create(Provider<FileService> fileServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    return new ChunkItemViewModel_Factory(fileServiceProvider, chatsServiceProvider, contentServiceProvider);
  }

  /**
   * The parameter order here (file, chats, content) differs from the import order and must match
   * the ChunkItemViewModel constructor.
   */
  public static ChunkItemViewModel newInstance(FileService fileService, ChatsService chatsService,
      ContentService contentService) {
    return new ChunkItemViewModel(fileService, chatsService, contentService);
  }
}
