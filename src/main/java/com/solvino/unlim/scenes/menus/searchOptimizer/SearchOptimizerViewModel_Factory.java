/*
 * Builds SearchOptimizerViewModel instances from five providers: file, content, repository, chats
 * and search. Each call to get resolves every provider once and forwards the results to
 * newInstance, which calls the constructor. create constructs a new factory over the same
 * providers, and newInstance serves callers already holding the services.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.search.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOptimizerViewModel_Factory implements Factory<SearchOptimizerViewModel> {
  /**
   * Providers stay unresolved until get runs, so building the factory fetches nothing.
   */
  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  public SearchOptimizerViewModel_Factory(Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<MainRepository> mainRepositoryProvider, Provider<ChatsService> chatsServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  /**
   * Order here is file, content, main repository, chats, search, matching the constructor; nothing
   * is cached, so every call yields a new view model.
   */
  @Override
  public SearchOptimizerViewModel get() {
    return newInstance(fileServiceProvider.get(), contentServiceProvider.get(), mainRepositoryProvider.get(), chatsServiceProvider.get(), searchServiceProvider.get());
  }

  /**
   * Same parameter order as the constructor; it just constructs a new factory.
   */
  public static SearchOptimizerViewModel_Factory create(
      Provider<FileService> fileServiceProvider, Provider<ContentService> contentServiceProvider,
      Provider<MainRepository> mainRepositoryProvider, Provider<ChatsService> chatsServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    return new SearchOptimizerViewModel_Factory(fileServiceProvider, contentServiceProvider, mainRepositoryProvider, chatsServiceProvider, searchServiceProvider);
  }

  /**
   * Arguments are positional and must follow SearchOptimizerViewModel's constructor order exactly.
   */
  public static SearchOptimizerViewModel newInstance(FileService fileService,
      ContentService contentService, MainRepository mainRepository, ChatsService chatsService,
      SearchService searchService) {
    return new SearchOptimizerViewModel(fileService, contentService, mainRepository, chatsService, searchService);
  }
}
