/*
 * Adapts KeyModule.provide to Dagger's Factory of Boolean. create hands back one shared instance,
 * and get boxes the true returned by provide.
 */
package com.solvino.unlim.scenes.dialogs.about;

import dagger.internal.Factory;

public final class AboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the instance until create first reads it, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final AboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
