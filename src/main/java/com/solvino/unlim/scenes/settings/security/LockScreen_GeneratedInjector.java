/*
 * Interface through which a component injects the fields of a LockScreen.
 */
package com.solvino.unlim.scenes.settings.security;

public interface LockScreen_GeneratedInjector {
  void injectLockScreen(LockScreen lockScreen);
}
