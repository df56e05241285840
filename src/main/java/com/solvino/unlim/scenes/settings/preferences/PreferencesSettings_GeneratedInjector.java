/*
 * Declares the hook through which a component fills PreferencesSettings' injected fields.
 */
package com.solvino.unlim.scenes.settings.preferences;

public interface PreferencesSettings_GeneratedInjector {
  void injectPreferencesSettings(PreferencesSettings preferencesSettings);
}
