package com.solvino.unlim.activities.update;

/** Generated entry point for an injector. */
public interface Update_GeneratedInjector {
  /**
   * Called with the instance to populate; this interface declares only the method, and the code
   * that fills the fields sits elsewhere.
   */
  void injectUpdate(Update update);
}
