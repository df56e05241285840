/*
 * Builds AlbumPickerViewModel instances for Dagger from four providers: a MainRepository, a
 * FileService, a ContentService and an AlbumService. create wraps the providers once, then each
 * get resolves all four and hands them to newInstance, which calls the view model constructor.
 */
package com.solvino.unlim.scenes.pickers.albumPicker;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.albums.AlbumService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumPickerViewModel_Factory implements Factory<AlbumPickerViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<AlbumService> albumServiceProvider;

  public AlbumPickerViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<AlbumService> albumServiceProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.albumServiceProvider = albumServiceProvider;
  }

  @Override
  public AlbumPickerViewModel get() {
    // Resolves the providers left to right in the constructor's argument order. If any provider
    // throws, the exception propagates and no view model is built.
    return newInstance(mainRepositoryProvider.get(), fileServiceProvider.get(), contentServiceProvider.get(), albumServiceProvider.get());
  }

  public static AlbumPickerViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider,
      Provider<FileService> fileServiceProvider, Provider<ContentService> contentServiceProvider,
      Provider<AlbumService> albumServiceProvider) {
    return new AlbumPickerViewModel_Factory(mainRepositoryProvider, fileServiceProvider, contentServiceProvider, albumServiceProvider);
  }

  /**
   * Lets a caller that already holds the four services build the view model without providers.
   * This and get are the two paths that end in the constructor, so a change to its parameters
   * means updating this call and the argument list in get.
   */
  public static AlbumPickerViewModel newInstance(MainRepository mainRepository,
      FileService fileService, ContentService contentService, AlbumService albumService) {
    return new AlbumPickerViewModel(mainRepository, fileService, contentService, albumService);
  }
}
