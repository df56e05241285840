/*
 * Implements the DownloadWorkManager assisted factory by sending each create(context, parameters)
 * call to a DownloadWorkManager_Factory. That delegate adds the injected DownloadCenter to the two
 * arguments the caller supplies.
 */
package com.solvino.unlim.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DownloadWorkManager_AssistedFactory_Impl implements DownloadWorkManager_AssistedFactory {
  private final DownloadWorkManager_Factory delegateFactory;

  DownloadWorkManager_AssistedFactory_Impl(DownloadWorkManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadWorkManager create(Context context, WorkerParameters parameters) {
    // The caller passes context and parameters at run time, and the delegate supplies the injected
    // dependency.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<DownloadWorkManager_AssistedFactory> create(
      DownloadWorkManager_Factory delegateFactory) {
    // Wraps a single implementation in an InstanceFactory, so the returned provider gives back
    // that same object on every get().
    return InstanceFactory.create(new DownloadWorkManager_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DownloadWorkManager_AssistedFactory> createFactoryProvider(
      DownloadWorkManager_Factory delegateFactory) {
    // Same as create, but the result is typed as dagger.internal.Provider rather than
    // javax.inject.Provider.
    return InstanceFactory.create(new DownloadWorkManager_AssistedFactory_Impl(delegateFactory));
  }
}
