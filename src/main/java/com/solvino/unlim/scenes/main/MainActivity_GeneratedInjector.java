/*
 * Declares one method that fills the injected fields of a given MainActivity.
 */
package com.solvino.unlim.scenes.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
