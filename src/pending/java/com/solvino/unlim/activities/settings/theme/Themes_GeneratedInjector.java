/*
 * Declares the hook through which a Themes instance receives its injected members.
 */
package com.solvino.unlim.activities.settings.theme;

public interface Themes_GeneratedInjector {
  void injectThemes(Themes themes);
}
