/*
 * Declares one method that fills the injected fields of a given LoginScene.
 */
package com.solvino.unlim.scenes.login;

public interface LoginScene_GeneratedInjector {
  void injectLoginScene(LoginScene loginScene);
}
