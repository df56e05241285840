/*
 * Declares the one method through which a Trash instance gets injected.
 */
package com.solvino.unlim.activities.trash;

public interface Trash_GeneratedInjector {
  void injectTrash(Trash trash);
}
