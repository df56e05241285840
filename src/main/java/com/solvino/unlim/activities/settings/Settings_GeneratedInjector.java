/*
 * Declares the one method through which a Settings instance gets injected.
 */
package com.solvino.unlim.activities.settings;

public interface Settings_GeneratedInjector {
  void injectSettings(Settings settings);
}
