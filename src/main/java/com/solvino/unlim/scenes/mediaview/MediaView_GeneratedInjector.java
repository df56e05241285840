/*
 * Declares the hook through which a component fills a MediaView's injected fields.
 */
package com.solvino.unlim.scenes.mediaview;

public interface MediaView_GeneratedInjector {
  void injectMediaView(MediaView mediaView);
}
