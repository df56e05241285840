/*
 * Fills the two injected fields of a HiResImageViewFragment from providers held since
 * construction. injectMembers asks each provider once per call and hands the values to the static
 * setters. Those setters write the fragment's fields directly, so the fields must be visible from
 * this package.
 */
package com.solvino.unlim.scenes.mediaview;

import com.solvino.unlim.scenes.mediaview.viewmodels.MediaImageViewViewModel;
import com.solvino.unlim.services.tdmedia.TdMediaServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiResImageViewFragment_MembersInjector implements MembersInjector<HiResImageViewFragment> {
  private final Provider<TdMediaServiceImpl> tdMediaServiceImplProvider;

  private final Provider<MediaImageViewViewModel> viewModelImageProvider;

  public HiResImageViewFragment_MembersInjector(Provider<TdMediaServiceImpl> tdMediaServiceImplProvider,
      Provider<MediaImageViewViewModel> viewModelImageProvider) {
    this.tdMediaServiceImplProvider = tdMediaServiceImplProvider;
    this.viewModelImageProvider = viewModelImageProvider;
  }

  public static MembersInjector<HiResImageViewFragment> create(
      Provider<TdMediaServiceImpl> tdMediaServiceImplProvider,
      Provider<MediaImageViewViewModel> viewModelImageProvider) {
    return new HiResImageViewFragment_MembersInjector(tdMediaServiceImplProvider, viewModelImageProvider);
  }

  @Override
  public void injectMembers(HiResImageViewFragment instance) {
    // The service is set before the view model. Each get call may return a new or a shared object,
    // as the provider decides.
    injectTdMediaServiceImpl(instance, tdMediaServiceImplProvider.get());
    injectViewModelImage(instance, viewModelImageProvider.get());
  }

  /**
   * Can be called on its own to set just this field without the other provider.
   */
  public static void injectTdMediaServiceImpl(HiResImageViewFragment instance,
      TdMediaServiceImpl tdMediaServiceImpl) {
    instance.tdMediaServiceImpl = tdMediaServiceImpl;
  }

  public static void injectViewModelImage(HiResImageViewFragment instance,
      MediaImageViewViewModel viewModelImage) {
    instance.viewModelImage = viewModelImage;
  }
}
