/*
 * Builds StorageViewModel instances for the ViewModel factory map. It keeps a FileService provider
 * and resolves it at each create call, so every new view model gets whatever the provider returns
 * then.
 */
package com.solvino.unlim.scenes.settings.storage;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solvino.unlim.utils.files.FileService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StorageViewModel_AssistedFactory implements ViewModelAssistedFactory<StorageViewModel> {
  private final Provider<FileService> fileService;

  @Inject
  StorageViewModel_AssistedFactory(Provider<FileService> fileService) {
    this.fileService = fileService;
  }

  @Override
  public StorageViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and only the FileService is passed to the view model.
    return new StorageViewModel(fileService.get());
  }
}
