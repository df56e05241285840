/*
 * Implements the SyncWorkManager assisted factory by sending each create(context, parameters) call
 * to a SyncWorkManager_Factory. That delegate adds the injected SyncService to the two arguments
 * the caller supplies.
 */
package com.solvino.unlim.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncWorkManager_AssistedFactory_Impl implements SyncWorkManager_AssistedFactory {
  private final SyncWorkManager_Factory delegateFactory;

  SyncWorkManager_AssistedFactory_Impl(SyncWorkManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncWorkManager create(Context context, WorkerParameters parameters) {
    // The caller passes context and parameters at run time, and the delegate supplies the injected
    // service.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncWorkManager_AssistedFactory> create(
      SyncWorkManager_Factory delegateFactory) {
    // Wraps a single implementation in an InstanceFactory, so the returned provider gives back
    // that same object on every get().
    return InstanceFactory.create(new SyncWorkManager_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SyncWorkManager_AssistedFactory> createFactoryProvider(
      SyncWorkManager_Factory delegateFactory) {
    // Same as create, but the result is typed as dagger.internal.Provider rather than
    // javax.inject.Provider.
    return InstanceFactory.create(new SyncWorkManager_AssistedFactory_Impl(delegateFactory));
  }
}
