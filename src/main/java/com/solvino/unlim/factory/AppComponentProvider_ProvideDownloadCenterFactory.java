/*
 * Supplies DownloadCenter to a Dagger graph by combining a MainRepository and a ContentService
 * through the module's provideDownloadCenter. The constructor only stores the providers. get()
 * resolves them, repository first, and hands them to the static method, which rejects a null
 * result.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideDownloadCenterFactory implements Factory<DownloadCenter> {
  private final AppComponentProvider module;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<ContentService> contentServiceProvider;

  public AppComponentProvider_ProvideDownloadCenterFactory(AppComponentProvider module,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public DownloadCenter get() {
    // No instance is kept, so every get() call resolves both providers and calls the module
    // afresh.
    return provideDownloadCenter(module, mainRepositoryProvider.get(), contentServiceProvider.get());
  }

  public static AppComponentProvider_ProvideDownloadCenterFactory create(AppComponentProvider module,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<ContentService> contentServiceProvider) {
    return new AppComponentProvider_ProvideDownloadCenterFactory(module, mainRepositoryProvider, contentServiceProvider);
  }

  public static DownloadCenter provideDownloadCenter(AppComponentProvider instance,
      MainRepository mainRepository, ContentService contentService) {
    // Callers that already hold the two dependencies can call this directly and skip the
    // providers. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadCenter(mainRepository, contentService));
  }
}
