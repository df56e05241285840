/*
 * Builds GalleryItemViewModel objects on request. It keeps one provider for each of five
 * dependencies and resolves them only when get() runs, then hands the results to the module's
 * provideGalleryItemViewModel. The constructor and create() only store what they are given. The
 * static provideGalleryItemViewModel lets a caller that already holds the five objects skip the
 * providers. A null from the module method becomes a NullPointerException rather than being passed
 * on.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.gallery.item.GalleryItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideGalleryItemViewModelFactory implements Factory<GalleryItemViewModel> {
  /**
   * The module does the real construction. It is held by reference, so any state it keeps is
   * shared by every get() call on this factory.
   */
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public AppComponentProvider_ProvideGalleryItemViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    // The constructor does no null checks. A null provider goes unnoticed here and shows up only
    // as a NullPointerException on the first get().
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public GalleryItemViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: view-model
    // factory, file, content, chats, main repository. If the content provider throws, chats and
    // main repository are never asked and the module is not called. No result is cached, so each
    // get() runs the module method again.
    return provideGalleryItemViewModel(module, viewModelFactoryProvider.get(), fileServiceProvider.get(), contentServiceProvider.get(), chatsServiceProvider.get(), mainRepositoryProvider.get());
  }

  public static AppComponentProvider_ProvideGalleryItemViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ContentService> contentServiceProvider,
      Provider<ChatsService> chatsServiceProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new AppComponentProvider_ProvideGalleryItemViewModelFactory(module, viewModelFactoryProvider, fileServiceProvider, contentServiceProvider, chatsServiceProvider, mainRepositoryProvider);
  }

  public static GalleryItemViewModel provideGalleryItemViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, FileService fileService, ContentService contentService,
      ChatsService chatsService, MainRepository mainRepository) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryItemViewModel(viewModelFactory, fileService, contentService, chatsService, mainRepository));
  }
}
