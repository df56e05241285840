/*
 * Declares the entry point through which a component fills a Gallery instance's injected fields.
 */
package com.solvino.unlim.scenes.gallery;

public interface Gallery_GeneratedInjector {
  void injectGallery(Gallery gallery);
}
