/*
 * Produces ShareMediaViewModel_AssistedFactory objects for the Dagger graph from three service
 * providers. get hands over the providers themselves, not their values, so each assisted factory
 * can fetch services later, each time it builds a view model. create wraps a given set of
 * providers in a new factory object on every call, and newInstance builds an assisted factory from
 * providers without needing this wrapper.
 */
package com.solvino.unlim.dialogs.share;

import com.solvino.core.services.bot.BotService;
import com.solvino.core.services.mediaShare.MediaShareService;
import com.solvino.unlim.services.shareMedia.ShareMediaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareMediaViewModel_AssistedFactory_Factory implements Factory<ShareMediaViewModel_AssistedFactory> {
  private final Provider<BotService> botServiceProvider;

  private final Provider<MediaShareService> mediaShareServiceProvider;

  private final Provider<ShareMediaService> shareMediaServiceProvider;

  public ShareMediaViewModel_AssistedFactory_Factory(Provider<BotService> botServiceProvider,
      Provider<MediaShareService> mediaShareServiceProvider,
      Provider<ShareMediaService> shareMediaServiceProvider) {
    this.botServiceProvider = botServiceProvider;
    this.mediaShareServiceProvider = mediaShareServiceProvider;
    this.shareMediaServiceProvider = shareMediaServiceProvider;
  }

  @Override
  public ShareMediaViewModel_AssistedFactory get() {
    // Passing providers instead of calling get defers service lookup until the assisted factory's
    // create builds a view model, and each get returns a new assisted factory.
    return newInstance(botServiceProvider, mediaShareServiceProvider, shareMediaServiceProvider);
  }

  public static ShareMediaViewModel_AssistedFactory_Factory create(
      Provider<BotService> botServiceProvider, Provider<MediaShareService> mediaShareServiceProvider,
      Provider<ShareMediaService> shareMediaServiceProvider) {
    return new ShareMediaViewModel_AssistedFactory_Factory(botServiceProvider, mediaShareServiceProvider, shareMediaServiceProvider);
  }

  public static ShareMediaViewModel_AssistedFactory newInstance(Provider<BotService> botService,
      Provider<MediaShareService> mediaShareService,
      Provider<ShareMediaService> shareMediaService) {
    return new ShareMediaViewModel_AssistedFactory(botService, mediaShareService, shareMediaService);
  }
}
