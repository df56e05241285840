/*
 * Supplies MediaLabelViewModel instances by handing six resolved dependencies to the module's
 * provideMediaLabelViewModel. A component obtains one factory through create, passing the module
 * and one Provider per dependency. Each get call then pulls one value from every Provider and
 * forwards them to the static provideMediaLabelViewModel. That static method can also be called
 * directly with ready values. Either way, a null result from the module is turned into an
 * exception instead of being returned.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.search.SearchService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.labeler.MediaLabelViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideMediaLabelViewModelFactory implements Factory<MediaLabelViewModel> {
  /**
   * Does the actual construction on every get call; this class only gathers the arguments.
   */
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only stores the handles and asks none of them for a value, so creating the factory builds no
   * service or repository yet.
   */
  public AppComponentProvider_ProvideMediaLabelViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<FileService> fileServiceProvider, Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public MediaLabelViewModel get() {
    // Resolves the dependencies left to right, in the module method's parameter order. Nothing is
    // cached here, so two get calls run the module method twice. Any reuse of instances comes only
    // from how the handles themselves behave.
    return provideMediaLabelViewModel(module, viewModelFactoryProvider.get(), searchServiceProvider.get(), contentServiceProvider.get(), fileServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get());
  }

  /**
   * Same as the constructor, and takes the handles in the same order.
   */
  public static AppComponentProvider_ProvideMediaLabelViewModelFactory create(
      AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<FileService> fileServiceProvider, Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new AppComponentProvider_ProvideMediaLabelViewModelFactory(module, viewModelFactoryProvider, searchServiceProvider, contentServiceProvider, fileServiceProvider, chatsServiceProvider, mainRepositoryProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides returns the module's result unchanged, or throws
   * NullPointerException when it is null.
   */
  public static MediaLabelViewModel provideMediaLabelViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, SearchService searchService,
      ContentService contentService, FileService fileService, ChatsService chatsService,
      MainRepository mainRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaLabelViewModel(viewModelFactory, searchService, contentService, fileService, chatsService, mainRepository));
  }
}
