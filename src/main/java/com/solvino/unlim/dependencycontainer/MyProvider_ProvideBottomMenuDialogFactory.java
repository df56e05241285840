/*
 * Supplies a BottomMenuFragment from MyProvider.provideBottomMenuDialog, which takes no
 * dependencies. No instance is kept here, so whether each get() yields a new fragment depends only
 * on the module method.
 */
package com.solvino.unlim.dependencycontainer;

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
    return provideBottomMenuDialog(module);
  }

  public static MyProvider_ProvideBottomMenuDialogFactory create(MyProvider module) {
    return new MyProvider_ProvideBottomMenuDialogFactory(module);
  }

  public static BottomMenuFragment provideBottomMenuDialog(MyProvider instance) {
    // A null fragment from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBottomMenuDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
