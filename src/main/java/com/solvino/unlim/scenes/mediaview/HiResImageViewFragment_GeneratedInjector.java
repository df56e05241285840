/*
 * Declares the hook through which a component fills a HiResImageViewFragment's injected fields.
 */
package com.solvino.unlim.scenes.mediaview;

public interface HiResImageViewFragment_GeneratedInjector {
  void injectHiResImageViewFragment(HiResImageViewFragment hiResImageViewFragment);
}
