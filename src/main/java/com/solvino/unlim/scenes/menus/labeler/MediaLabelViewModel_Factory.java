/*
 * Builds MediaLabelViewModel instances from five service providers held by the factory. Each call
 * to get resolves every provider once and hands the results to newInstance, which calls the view
 * model's constructor directly. create wraps the same five providers in a new factory, and
 * newInstance serves callers that already hold the services.
 */
package com.solvino.unlim.scenes.menus.labeler;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.search.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaLabelViewModel_Factory implements Factory<MediaLabelViewModel> {
  /**
   * Providers are kept unresolved, so building the factory never fetches a service; nothing is
   * resolved until get runs.
   */
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public MediaLabelViewModel_Factory(Provider<SearchService> searchServiceProvider,
      Provider<ContentService> contentServiceProvider, Provider<FileService> fileServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  /**
   * Nothing is cached here: every call to get makes a new view model and asks each provider again,
   * so whether services are shared between view models depends on how the providers themselves are
   * scoped.
   */
  @Override
  public MediaLabelViewModel get() {
    // The providers are read in constructor parameter order: search, content, file, chats, main
    // repository. Any
    // change to the view model's constructor signature must be matched here.
    return newInstance(searchServiceProvider.get(), contentServiceProvider.get(), fileServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and does nothing beyond constructing
   * a new factory around them.
   */
  public static MediaLabelViewModel_Factory create(
      Provider<SearchService> searchServiceProvider,
      Provider<ContentService> contentServiceProvider, Provider<FileService> fileServiceProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new MediaLabelViewModel_Factory(searchServiceProvider, contentServiceProvider, fileServiceProvider, chatsServiceProvider, mainRepositoryProvider);
  }

  /**
   * Argument order here must mirror MediaLabelViewModel's constructor exactly, since the services
   * are passed positionally.
   */
  public static MediaLabelViewModel newInstance(SearchService searchService,
      ContentService contentService, FileService fileService, ChatsService chatsService,
      MainRepository mainRepository) {
    return new MediaLabelViewModel(searchService, contentService, fileService, chatsService, mainRepository);
  }
}
