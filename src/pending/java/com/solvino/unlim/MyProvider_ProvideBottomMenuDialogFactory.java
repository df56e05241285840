/*
 * Supplies a BottomMenuFragment to Dagger from the module's provideBottomMenuDialog method, which
 * needs no dependencies.
 */
package com.solvino.unlim;

import com.solvino.unlim.scenes.bottommenu.BottomMenuFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_ProvideBottomMenuDialogFactory implements Factory<BottomMenuFragment> {
  private final MyProvider module;

  public MyProvider_ProvideBottomMenuDialogFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public BottomMenuFragment get() {
    // Each call reaches the module again and this class stores no fragment, so whether one
    // instance is reused is up to the module's method.
    return provideBottomMenuDialog(module);
  }

  public static MyProvider_ProvideBottomMenuDialogFactory create(MyProvider module) {
    return new MyProvider_ProvideBottomMenuDialogFactory(module);
  }

  public static BottomMenuFragment provideBottomMenuDialog(MyProvider instance) {
    return Preconditions.checkNotNull(instance.provideBottomMenuDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
