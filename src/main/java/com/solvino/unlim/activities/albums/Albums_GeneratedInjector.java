/*
 * Declares the hook that performs field injection into an Albums instance.
 */
package com.solvino.unlim.activities.albums;

public interface Albums_GeneratedInjector {
  void injectAlbums(Albums albums);
}
