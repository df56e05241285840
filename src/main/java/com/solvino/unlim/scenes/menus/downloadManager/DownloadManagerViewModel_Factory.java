/*
 * Builds DownloadManagerViewModel objects from a DownloadCenter provider held by the factory.
 * create() wraps the provider, and each get() resolves it and hands the result to the constructor
 * through newInstance.
 */
package com.solvino.unlim.scenes.menus.downloadManager;

import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManagerViewModel_Factory implements Factory<DownloadManagerViewModel> {
  private final Provider<DownloadCenter> downloadCenterProvider;

  public DownloadManagerViewModel_Factory(Provider<DownloadCenter> downloadCenterProvider) {
    this.downloadCenterProvider = downloadCenterProvider;
  }

  @Override
  public DownloadManagerViewModel get() {
    // Every call gives a fresh view model. The DownloadCenter is resolved per call, so the
    // provider's own scoping decides whether the center is shared.
    return newInstance(downloadCenterProvider.get());
  }

  public static DownloadManagerViewModel_Factory create(
      Provider<DownloadCenter> downloadCenterProvider) {
    return new DownloadManagerViewModel_Factory(downloadCenterProvider);
  }

  public static DownloadManagerViewModel newInstance(DownloadCenter downloadCenter) {
    return new DownloadManagerViewModel(downloadCenter);
  }
}
