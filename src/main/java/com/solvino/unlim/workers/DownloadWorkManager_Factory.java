/*
 * Creates DownloadWorkManager workers from a DownloadCenter taken from a provider plus a Context
 * and WorkerParameters passed on each call. Unlike a Dagger Factory, its get() takes those two
 * arguments, so an assisted factory calls it rather than the graph.
 */
package com.solvino.unlim.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;

import javax.inject.Provider;

public final class DownloadWorkManager_Factory {
  private final Provider<DownloadCenter> downloadCenterProvider;

  public DownloadWorkManager_Factory(Provider<DownloadCenter> downloadCenterProvider) {
    this.downloadCenterProvider = downloadCenterProvider;
  }

  public DownloadWorkManager get(Context context, WorkerParameters parameters) {
    // A DownloadCenter is fetched from the provider on each call. Whether workers share it depends
    // on the provider's scope.
    return newInstance(downloadCenterProvider.get(), context, parameters);
  }

  public static DownloadWorkManager_Factory create(
      Provider<DownloadCenter> downloadCenterProvider) {
    return new DownloadWorkManager_Factory(downloadCenterProvider);
  }

  public static DownloadWorkManager newInstance(DownloadCenter downloadCenter, Context context,
      WorkerParameters parameters) {
    // Static path for callers that already hold a DownloadCenter.
    return new DownloadWorkManager(downloadCenter, context, parameters);
  }
}
