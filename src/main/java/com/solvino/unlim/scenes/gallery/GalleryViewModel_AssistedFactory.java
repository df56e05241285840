/*
 * Creates GalleryViewModel instances when the ViewModel lookup keyed in
 * GalleryViewModel_HiltModule requests one. Each create call builds the model from an
 * InAppPreferences resolved from the stored provider at that moment.
 */
package com.solvino.unlim.scenes.gallery;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solvino.unlim.preferences.InAppPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GalleryViewModel_AssistedFactory implements ViewModelAssistedFactory<GalleryViewModel> {
  private final Provider<InAppPreferences> inAppPreferences;

  @Inject
  GalleryViewModel_AssistedFactory(Provider<InAppPreferences> inAppPreferences) {
    this.inAppPreferences = inAppPreferences;
  }

  @Override
  public GalleryViewModel create(SavedStateHandle handle) {
    // Preferences are resolved per create call, not cached in this factory.
    return new GalleryViewModel(inAppPreferences.get());
  }
}
