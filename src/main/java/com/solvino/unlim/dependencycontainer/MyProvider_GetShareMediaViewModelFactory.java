/*
 * Builds a ShareMediaViewModel by passing a ViewModelFactory, BotService, MediaShareService and
 * ShareMediaService to MyProvider.getShareMediaViewModel. The module and the four dependency
 * providers are fixed at construction. get() resolves each provider and delegates to the static
 * getShareMediaViewModel, which makes the module call and checks the result for null. Nothing is
 * cached here, so each get() asks the module again.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.core.services.bot.BotService;
import com.solvino.core.services.mediaShare.MediaShareService;
import com.solvino.unlim.dialogs.share.ShareMediaViewModel;
import com.solvino.unlim.services.shareMedia.ShareMediaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GetShareMediaViewModelFactory implements Factory<ShareMediaViewModel> {
  private final MyProvider module;

  /**
   * The Provider fields are held unresolved, and their get() runs only when this factory's get()
   * runs.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BotService> botServiceProvider;

  private final Provider<MediaShareService> mediaShareServiceProvider;

  private final Provider<ShareMediaService> shareMediaServiceProvider;

  public MyProvider_GetShareMediaViewModelFactory(
      MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BotService> botServiceProvider,
      Provider<MediaShareService> mediaShareServiceProvider,
      Provider<ShareMediaService> shareMediaServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.botServiceProvider = botServiceProvider;
    this.mediaShareServiceProvider = mediaShareServiceProvider;
    this.shareMediaServiceProvider = shareMediaServiceProvider;
  }

  @Override
  public ShareMediaViewModel get() {
    // Java evaluates arguments left to right, so the ViewModelFactory is obtained before
    // BotService, MediaShareService and ShareMediaService. An exception from any provider stops
    // the rest from being resolved.
    return getShareMediaViewModel(module, viewModelFactoryProvider.get(), botServiceProvider.get(), mediaShareServiceProvider.get(), shareMediaServiceProvider.get());
  }

  public static MyProvider_GetShareMediaViewModelFactory create(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BotService> botServiceProvider,
      Provider<MediaShareService> mediaShareServiceProvider,
      Provider<ShareMediaService> shareMediaServiceProvider) {
    return new MyProvider_GetShareMediaViewModelFactory(module, viewModelFactoryProvider, botServiceProvider, mediaShareServiceProvider, shareMediaServiceProvider);
  }

  public static ShareMediaViewModel getShareMediaViewModel(MyProvider instance,
      ViewModelFactory viewModelFactory, BotService botService,
      MediaShareService mediaShareService, ShareMediaService shareMediaService) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.getShareMediaViewModel(viewModelFactory, botService, mediaShareService, shareMediaService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
