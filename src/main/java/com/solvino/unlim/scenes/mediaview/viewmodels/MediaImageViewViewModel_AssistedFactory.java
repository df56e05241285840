/*
 * Builds MediaImageViewViewModel instances for the view-model map entry in
 * MediaImageViewViewModel_HiltModule, drawing a TDLibService from the provider on each create.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solvino.unlim.services.tdmedia.TDLibService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MediaImageViewViewModel_AssistedFactory implements ViewModelAssistedFactory<MediaImageViewViewModel> {
  private final Provider<TDLibService> tdLibService;

  @Inject
  MediaImageViewViewModel_AssistedFactory(Provider<TDLibService> tdLibService) {
    this.tdLibService = tdLibService;
  }

  @Override
  public MediaImageViewViewModel create(SavedStateHandle handle) {
    return new MediaImageViewViewModel(tdLibService.get());
  }
}
