/*
 * Creates ShareMediaViewModel instances from three service providers held since construction. Each
 * create call pulls one value from every provider and passes them to the view model constructor in
 * bot, media share, share media order; the SavedStateHandle argument is not used.
 */
package com.solvino.unlim.dialogs.share;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solvino.core.services.bot.BotService;
import com.solvino.core.services.mediaShare.MediaShareService;
import com.solvino.unlim.services.shareMedia.ShareMediaService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ShareMediaViewModel_AssistedFactory implements ViewModelAssistedFactory<ShareMediaViewModel> {
  /**
   * Providers are stored rather than services, so no service is fetched until create runs.
   */
  private final Provider<BotService> botService;

  private final Provider<MediaShareService> mediaShareService;

  private final Provider<ShareMediaService> shareMediaService;

  @Inject
  ShareMediaViewModel_AssistedFactory(Provider<BotService> botService,
      Provider<MediaShareService> mediaShareService,
      Provider<ShareMediaService> shareMediaService) {
    this.botService = botService;
    this.mediaShareService = mediaShareService;
    this.shareMediaService = shareMediaService;
  }

  @Override
  public ShareMediaViewModel create(SavedStateHandle arg0) {
    return new ShareMediaViewModel(botService.get(), mediaShareService.get(), shareMediaService.get());
  }
}
