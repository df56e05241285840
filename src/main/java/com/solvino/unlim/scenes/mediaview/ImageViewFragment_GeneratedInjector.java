/*
 * Declares the hook through which a component fills an ImageViewFragment's injected fields.
 */
package com.solvino.unlim.scenes.mediaview;

public interface ImageViewFragment_GeneratedInjector {
  void injectImageViewFragment(ImageViewFragment imageViewFragment);
}
