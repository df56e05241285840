/*
 * Declares the hook through which a MediaImageViewFragment receives its injected members.
 */
package com.solvino.unlim.scenes.mediaview;

public interface MediaImageViewFragment_GeneratedInjector {
  void injectMediaImageViewFragment(MediaImageViewFragment mediaImageViewFragment);
}
