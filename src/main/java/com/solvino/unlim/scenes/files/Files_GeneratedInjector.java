/*
 * Declares the entry point through which a component fills a Files instance's injected fields.
 */
package com.solvino.unlim.scenes.files;

public interface Files_GeneratedInjector {
  void injectFiles(Files files);
}
