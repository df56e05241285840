/*
 * Interface through which a component injects the fields of a SetLockScreen.
 */
package com.solvino.unlim.scenes.settings.security;

public interface SetLockScreen_GeneratedInjector {
  void injectSetLockScreen(SetLockScreen setLockScreen);
}
