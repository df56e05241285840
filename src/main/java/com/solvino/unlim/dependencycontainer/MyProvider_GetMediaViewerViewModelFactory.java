/*
 * Builds a MediaViewerViewModel from a ViewModelFactory and MediaViewOptions, each resolved from
 * its provider and passed to MyProvider.getMediaViewerViewModel. get resolves both and forwards to
 * the static getMediaViewerViewModel method. That method also serves callers that already hold
 * both objects, and it rejects a null result from the module with a NullPointerException.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.scenes.mediaview.MediaViewOptions;
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaViewerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_GetMediaViewerViewModelFactory implements Factory<MediaViewerViewModel> {
  private final MyProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MediaViewOptions> mediaViewOptionsProvider;

  public MyProvider_GetMediaViewerViewModelFactory(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MediaViewOptions> mediaViewOptionsProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mediaViewOptionsProvider = mediaViewOptionsProvider;
  }

  @Override
  public MediaViewerViewModel get() {
    // The ViewModelFactory provider is called before the MediaViewOptions provider, following
    // Java's left-to-right argument order; nothing is cached, so the options are resolved afresh
    // on every get.
    return getMediaViewerViewModel(module, viewModelFactoryProvider.get(), mediaViewOptionsProvider.get());
  }

  public static MyProvider_GetMediaViewerViewModelFactory create(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MediaViewOptions> mediaViewOptionsProvider) {
    return new MyProvider_GetMediaViewerViewModelFactory(module, viewModelFactoryProvider, mediaViewOptionsProvider);
  }

  public static MediaViewerViewModel getMediaViewerViewModel(MyProvider instance,
      ViewModelFactory viewModelFactory, MediaViewOptions mediaViewOptions) {
    // A null view model from the module fails here with this message rather than at the point of
    // use.
    return Preconditions.checkNotNull(instance.getMediaViewerViewModel(viewModelFactory, mediaViewOptions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
