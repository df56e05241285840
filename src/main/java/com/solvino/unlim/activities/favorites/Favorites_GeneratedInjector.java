/*
 * Declares the one method through which a Favorites instance receives its injected fields.
 */
package com.solvino.unlim.activities.favorites;

public interface Favorites_GeneratedInjector {
  void injectFavorites(Favorites favorites);
}
