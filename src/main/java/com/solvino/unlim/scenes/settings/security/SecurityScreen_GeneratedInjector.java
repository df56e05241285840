/*
 * Interface through which a component injects the fields of a SecurityScreen.
 */
package com.solvino.unlim.scenes.settings.security;

public interface SecurityScreen_GeneratedInjector {
  void injectSecurityScreen(SecurityScreen securityScreen);
}
