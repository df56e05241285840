/*
 * Supplies GalleryImageViewViewModel to a Dagger graph from a view-model factory, a file service,
 * a content service, a chats service and the main repository, built by the module's
 * provideGalleryImageViewViewModel. The constructor and create store the five providers without
 * calling them. Each get() resolves them in that order and routes the values through the static
 * method, which turns a null result into a NullPointerException.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.viewer.galleryImageView.GalleryImageViewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideGalleryImageViewViewModelFactory implements Factory<GalleryImageViewViewModel> {
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * No argument is null-checked, so a null provider fails only when get() calls it.
   */
  public AppComponentProvider_ProvideGalleryImageViewViewModelFactory(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public GalleryImageViewViewModel get() {
    // Every call resolves all five providers again and calls the module again. Reuse of a single
    // view model therefore depends on the providers and the module, not on this class.
    return provideGalleryImageViewViewModel(module, viewModelFactoryProvider.get(), fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get());
  }

  /**
   * Forwards its six arguments to the constructor unchanged and in the same order.
   */
  public static AppComponentProvider_ProvideGalleryImageViewViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new AppComponentProvider_ProvideGalleryImageViewViewModelFactory(module, viewModelFactoryProvider, fileServiceProvider, contentServiceProvider, chatsServiceProvider, mainRepositoryProvider);
  }

  public static GalleryImageViewViewModel provideGalleryImageViewViewModel(
      AppComponentProvider instance, ViewModelFactory viewModelFactory, FileService fileService,
      ContentService contentService, ChatsService chatsService, MainRepository mainRepository) {
    // Callers that already hold all five dependencies can call this directly and skip the
    // providers.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryImageViewViewModel(viewModelFactory, fileService, contentService, chatsService, mainRepository));
  }
}
