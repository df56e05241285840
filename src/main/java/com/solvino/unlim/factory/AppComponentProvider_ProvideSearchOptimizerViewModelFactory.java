/*
 * Supplies SearchOptimizerViewModel by handing six resolved dependencies to the module's
 * provideSearchOptimizerViewModel. The dependencies are the view-model factory, the main
 * repository, and the chats, content, file and search services. A component gets the factory
 * through create. Each get call resolves every handle once and forwards the values to the static
 * provideSearchOptimizerViewModel, which rejects a null result. This parameter order differs from
 * the media label factory's, which takes the same set of types.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.search.SearchService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideSearchOptimizerViewModelFactory implements Factory<SearchOptimizerViewModel> {
  /**
   * Performs the construction on every get call; this class only gathers the arguments for it.
   */
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  /**
   * Only stores the handles; no dependency is resolved until get is called.
   */
  public AppComponentProvider_ProvideSearchOptimizerViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<FileService> fileServiceProvider, Provider<SearchService> searchServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchOptimizerViewModel get() {
    // Resolves the dependencies left to right, in the order the module method declares them. The
    // view-model factory comes first, then the repository, then the four services. Nothing is
    // cached, so every call produces whatever a fresh module call returns.
    return provideSearchOptimizerViewModel(module, viewModelFactoryProvider.get(), mainRepositoryProvider.get(), chatsServiceProvider.get(), contentServiceProvider.get(), fileServiceProvider.get(), searchServiceProvider.get());
  }

  public static AppComponentProvider_ProvideSearchOptimizerViewModelFactory create(
      AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<FileService> fileServiceProvider, Provider<SearchService> searchServiceProvider) {
    // Takes its arguments in the same order as the constructor; swapping two handles of different
    // types would not compile.
    return new AppComponentProvider_ProvideSearchOptimizerViewModelFactory(module, viewModelFactoryProvider, mainRepositoryProvider, chatsServiceProvider, contentServiceProvider, fileServiceProvider, searchServiceProvider);
  }

  public static SearchOptimizerViewModel provideSearchOptimizerViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, MainRepository mainRepository,
      ChatsService chatsService, ContentService contentService, FileService fileService,
      SearchService searchService) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null;
    // otherwise it passes the result through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchOptimizerViewModel(viewModelFactory, mainRepository, chatsService, contentService, fileService, searchService));
  }
}
