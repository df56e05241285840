/*
 * One-method interface whose implementer is handed a ShareMediaScene to inject.
 */
package com.solvino.unlim.dialogs.share;

public interface ShareMediaScene_GeneratedInjector {
  void injectShareMediaScene(ShareMediaScene shareMediaScene);
}
