/*
 * Builds SearchSceneViewModel instances from six providers held by the factory: repository, chats,
 * content, file, album and search. get resolves each provider once per call and passes the results
 * to newInstance, which invokes the view model's constructor. create returns a new factory over
 * the same providers, and newInstance lets callers that already hold the services bypass the
 * providers.
 */
package com.solvino.unlim.scenes.menus.search;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.albums.AlbumService;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.search.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSceneViewModel_Factory implements Factory<SearchSceneViewModel> {
  /**
   * Stored providers are not resolved at construction; resolution waits for each call to get.
   */
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<AlbumService> albumServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  public SearchSceneViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<ContentService> contentServiceProvider,
      Provider<FileService> fileServiceProvider, Provider<AlbumService> albumServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.albumServiceProvider = albumServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  /**
   * Providers are read in constructor order: main repository, chats, content, file, album, search.
   * A change to the view model's constructor signature must be matched here, and no result is
   * cached, so each call makes a new view model.
   */
  @Override
  public SearchSceneViewModel get() {
    return newInstance(mainRepositoryProvider.get(), chatsServiceProvider.get(), contentServiceProvider.get(), fileServiceProvider.get(), albumServiceProvider.get(), searchServiceProvider.get());
  }

  /**
   * Parameter order matches the constructor; the method only builds a new factory.
   */
  public static SearchSceneViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider, Provider<ChatsService> chatsServiceProvider,
      Provider<ContentService> contentServiceProvider, Provider<FileService> fileServiceProvider,
      Provider<AlbumService> albumServiceProvider, Provider<SearchService> searchServiceProvider) {
    return new SearchSceneViewModel_Factory(mainRepositoryProvider, chatsServiceProvider, contentServiceProvider, fileServiceProvider, albumServiceProvider, searchServiceProvider);
  }

  /**
   * Services are passed positionally, so this order must track SearchSceneViewModel's constructor
   * exactly.
   */
  public static SearchSceneViewModel newInstance(MainRepository mainRepository,
      ChatsService chatsService, ContentService contentService, FileService fileService,
      AlbumService albumService, SearchService searchService) {
    return new SearchSceneViewModel(mainRepository, chatsService, contentService, fileService, albumService, searchService);
  }
}
