/*
 * Interface through which a component injects the fields of a PinCodeScreen.
 */
package com.solvino.unlim.scenes.settings.security;

public interface PinCodeScreen_GeneratedInjector {
  void injectPinCodeScreen(PinCodeScreen pinCodeScreen);
}
