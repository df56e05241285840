/*
 * Lets the fragment's component fill an Appearance's injected fields.
 */
package com.solvino.unlim.scenes.settings.theme;

public interface Appearance_GeneratedInjector {
  void injectAppearance(Appearance appearance);
}
