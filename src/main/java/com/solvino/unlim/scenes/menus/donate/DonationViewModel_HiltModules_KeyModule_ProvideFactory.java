/*
 * Supplies the KeyModule flag, which is always true, boxed as a Factory result. All callers share
 * one instance that InstanceHolder creates lazily.
 */
package com.solvino.unlim.scenes.menus.donate;

import dagger.internal.Factory;

public final class DonationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DonationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DonationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creation until create() first touches it, and JVM class
     * initialisation makes that happen once.
     */
    private static final DonationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DonationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
