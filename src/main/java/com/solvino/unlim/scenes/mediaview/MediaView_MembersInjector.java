/*
 * Fills four injected fields of a MediaView: its viewer view model, theme resources, view options
 * and media options. The providers are fixed at construction. injectMembers draws one value from
 * each provider per call and passes it to a static setter that assigns the matching field
 * directly, so those fields need package-level or wider access.
 */
package com.solvino.unlim.scenes.mediaview;

import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.repository.options.MediaOptions;
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaViewerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaView_MembersInjector implements MembersInjector<MediaView> {
  private final Provider<MediaViewerViewModel> viewModelProvider;

  private final Provider<Resources> myResourcesProvider;

  /**
   * Whether the view and its view model share one MediaViewOptions depends on how this provider is
   * bound; the bare factory builds a new one per get.
   */
  private final Provider<MediaViewOptions> mediaViewOptionsProvider;

  private final Provider<MediaOptions> mediaOptionsProvider;

  /**
   * Takes providers rather than values, so each injection draws its objects at the time it runs.
   */
  public MediaView_MembersInjector(Provider<MediaViewerViewModel> viewModelProvider,
      Provider<Resources> myResourcesProvider, Provider<MediaViewOptions> mediaViewOptionsProvider,
      Provider<MediaOptions> mediaOptionsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.myResourcesProvider = myResourcesProvider;
    this.mediaViewOptionsProvider = mediaViewOptionsProvider;
    this.mediaOptionsProvider = mediaOptionsProvider;
  }

  public static MembersInjector<MediaView> create(Provider<MediaViewerViewModel> viewModelProvider,
      Provider<Resources> myResourcesProvider, Provider<MediaViewOptions> mediaViewOptionsProvider,
      Provider<MediaOptions> mediaOptionsProvider) {
    return new MediaView_MembersInjector(viewModelProvider, myResourcesProvider, mediaViewOptionsProvider, mediaOptionsProvider);
  }

  @Override
  public void injectMembers(MediaView instance) {
    // Fields are set in this order. If a provider throws, the later fields stay unset for this
    // instance.
    injectViewModel(instance, viewModelProvider.get());
    injectMyResources(instance, myResourcesProvider.get());
    injectMediaViewOptions(instance, mediaViewOptionsProvider.get());
    injectMediaOptions(instance, mediaOptionsProvider.get());
  }

  /**
   * The static setters let a caller assign one field without building the whole injector.
   */
  public static void injectViewModel(MediaView instance, MediaViewerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMyResources(MediaView instance, Resources myResources) {
    instance.myResources = myResources;
  }

  public static void injectMediaViewOptions(MediaView instance,
      MediaViewOptions mediaViewOptions) {
    instance.mediaViewOptions = mediaViewOptions;
  }

  public static void injectMediaOptions(MediaView instance, MediaOptions mediaOptions) {
    instance.mediaOptions = mediaOptions;
  }
}
