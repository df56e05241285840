/*
 * Supplies SearchSceneViewModel instances to a Dagger graph through the module method
 * provideFavoriteSceneViewModel. That method receives seven dependencies: a view-model factory,
 * the main repository, and the chats, content, file, album and search services. The constructor
 * and create only store the providers, so none of these dependencies is built until get() runs.
 * Each get() resolves all seven providers in parameter order and routes them through the static
 * method, which enforces a non-null result.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.albums.AlbumService;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.search.SearchService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.search.SearchSceneViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory yields SearchSceneViewModel, which is the return type of the module's
 * provideFavoriteSceneViewModel.
 */
public final class AppComponentProvider_ProvideFavoriteSceneViewModelFactory implements Factory<SearchSceneViewModel> {
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<AlbumService> albumServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  /**
   * All eight arguments are stored as given and none is null-checked here. A null provider
   * therefore surfaces only as a NullPointerException on the first get().
   */
  public AppComponentProvider_ProvideFavoriteSceneViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainRepository> mainRepositoryProvider, Provider<ChatsService> chatsServiceProvider,
      Provider<ContentService> contentServiceProvider, Provider<FileService> fileServiceProvider,
      Provider<AlbumService> albumServiceProvider, Provider<SearchService> searchServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.albumServiceProvider = albumServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchSceneViewModel get() {
    // Providers are resolved left to right, so the view-model factory and main repository are
    // obtained before the five services. An exception from any provider stops the call before the
    // module is reached.
    return provideFavoriteSceneViewModel(module, viewModelFactoryProvider.get(), mainRepositoryProvider.get(), chatsServiceProvider.get(), contentServiceProvider.get(), fileServiceProvider.get(), albumServiceProvider.get(), searchServiceProvider.get());
  }

  public static AppComponentProvider_ProvideFavoriteSceneViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainRepository> mainRepositoryProvider, Provider<ChatsService> chatsServiceProvider,
      Provider<ContentService> contentServiceProvider, Provider<FileService> fileServiceProvider,
      Provider<AlbumService> albumServiceProvider, Provider<SearchService> searchServiceProvider) {
    return new AppComponentProvider_ProvideFavoriteSceneViewModelFactory(module, viewModelFactoryProvider, mainRepositoryProvider, chatsServiceProvider, contentServiceProvider, fileServiceProvider, albumServiceProvider, searchServiceProvider);
  }

  public static SearchSceneViewModel provideFavoriteSceneViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, MainRepository mainRepository, ChatsService chatsService,
      ContentService contentService, FileService fileService, AlbumService albumService,
      SearchService searchService) {
    // The seven arguments go to the module in the same order the static method declares them. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteSceneViewModel(viewModelFactory, mainRepository, chatsService, contentService, fileService, albumService, searchService));
  }
}
