/*
 * Supplies CommonMediaViewViewModel instances to a Dagger graph by holding the module and three
 * dependency providers, then handing construction to the module's provideCommonMediaViewViewModel.
 * The constructor only stores the providers, so they are resolved when get() runs rather than when
 * the factory is built. Each get() call pulls values from the providers and calls the module
 * again; whether that yields a shared or a new object depends on the providers and the module.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.viewer.commonMediaView.CommonMediaViewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideCommonMediaViewViewModelFactory implements Factory<CommonMediaViewViewModel> {
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ChatsService> chatsServiceProvider;

  public AppComponentProvider_ProvideCommonMediaViewViewModelFactory(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ChatsService> chatsServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.chatsServiceProvider = chatsServiceProvider;
  }

  @Override
  public CommonMediaViewViewModel get() {
    // Java evaluates arguments left to right, so the view-model factory provider is resolved
    // first, then the file service, then the chats service.
    return provideCommonMediaViewViewModel(module, viewModelFactoryProvider.get(), fileServiceProvider.get(), chatsServiceProvider.get());
  }

  public static AppComponentProvider_ProvideCommonMediaViewViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ChatsService> chatsServiceProvider) {
    return new AppComponentProvider_ProvideCommonMediaViewViewModelFactory(module, viewModelFactoryProvider, fileServiceProvider, chatsServiceProvider);
  }

  public static CommonMediaViewViewModel provideCommonMediaViewViewModel(
      AppComponentProvider instance, ViewModelFactory viewModelFactory, FileService fileService,
      ChatsService chatsService) {
    // Throws NullPointerException if the module method returns null, so a null view model never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonMediaViewViewModel(viewModelFactory, fileService, chatsService));
  }
}
