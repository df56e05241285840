/*
 * Declares the one method through which BottomMenuFragment receives its injected members.
 */
package com.solvino.unlim.scenes.bottommenu;

public interface BottomMenuFragment_GeneratedInjector {
  void injectBottomMenuFragment(BottomMenuFragment bottomMenuFragment);
}
