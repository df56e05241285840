/*
 * Interface through which a component injects the fields of a Splash.
 */
package com.solvino.unlim.scenes.settings.security;

public interface Splash_GeneratedInjector {
  void injectSplash(Splash splash);
}
