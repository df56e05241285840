/*
 * Creates GalleryVideoViewerViewModel objects from the same five dependencies the gallery item
 * factory uses: view-model factory, file, content, chats and main repository. get() resolves each
 * provider in turn and passes the results to the module's provideGalleryVideoViewViewModel. That
 * method's result is checked for null before it is returned. Construction through the constructor
 * or create() resolves nothing.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.viewer.galleryVideoViewer.GalleryVideoViewerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideGalleryVideoViewViewModelFactory implements Factory<GalleryVideoViewerViewModel> {
  /**
   * The module instance supplies provideGalleryVideoViewViewModel. Every object this factory
   * returns comes from that one method.
   */
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public AppComponentProvider_ProvideGalleryVideoViewViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    // Assignment only: the providers stay unresolved, and a null argument is kept as is until
    // get() dereferences it.
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public GalleryVideoViewerViewModel get() {
    // Arguments are evaluated left to right: viewModelFactoryProvider first,
    // mainRepositoryProvider last. An exception from any provider skips the providers after it and
    // the module call. A fresh module call happens on each get().
    return provideGalleryVideoViewViewModel(module, viewModelFactoryProvider.get(), fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get());
  }

  public static AppComponentProvider_ProvideGalleryVideoViewViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    // create() has the same effect as the public constructor and exists as a static entry point
    // with the same parameter order.
    return new AppComponentProvider_ProvideGalleryVideoViewViewModelFactory(module, viewModelFactoryProvider, fileServiceProvider, contentServiceProvider, chatsServiceProvider, mainRepositoryProvider);
  }

  public static GalleryVideoViewerViewModel provideGalleryVideoViewViewModel(
      AppComponentProvider instance, ViewModelFactory viewModelFactory, FileService fileService,
      ContentService contentService, ChatsService chatsService, MainRepository mainRepository) {
    // The static form takes already-resolved objects. A null result from the module raises
    // NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryVideoViewViewModel(viewModelFactory, fileService, contentService, chatsService, mainRepository));
  }
}
