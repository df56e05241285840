/*
 * Supplies FaceItemViewModel to a Dagger graph from a view-model factory, a chats service and a
 * file service, with construction handed to the module's provideFaceItemViewModel. get() resolves
 * the three providers in that order and passes them through the static provideFaceItemViewModel,
 * which fails on a null result.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideFaceItemViewModelFactory implements Factory<FaceItemViewModel> {
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  /**
   * Here the provider parameters run chats first, then file, the reverse of the common media
   * factory. create and the static method keep this same order, so arguments must not be swapped
   * when wiring.
   */
  public AppComponentProvider_ProvideFaceItemViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<FileService> fileServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chatsServiceProvider = chatsServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public FaceItemViewModel get() {
    // Nothing is cached between calls, so each call asks every provider again.
    return provideFaceItemViewModel(module, viewModelFactoryProvider.get(), chatsServiceProvider.get(), fileServiceProvider.get());
  }

  public static AppComponentProvider_ProvideFaceItemViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ChatsService> chatsServiceProvider, Provider<FileService> fileServiceProvider) {
    return new AppComponentProvider_ProvideFaceItemViewModelFactory(module, viewModelFactoryProvider, chatsServiceProvider, fileServiceProvider);
  }

  public static FaceItemViewModel provideFaceItemViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, ChatsService chatsService, FileService fileService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFaceItemViewModel(viewModelFactory, chatsService, fileService));
  }
}
