package com.solvino.unlim;

/** Generated Hilt injector interface for {@link Application}. */
public interface Application_GeneratedInjector {
  /**
   * Called once on the application instance so its injectable fields are set before use.
   */
  void injectApplication(Application application);
}
