/*
 * Declares the hook that performs field injection into an AlbumsListFragment.
 */
package com.solvino.unlim.activities.albums.fragments.albumlist;

public interface AlbumsListFragment_GeneratedInjector {
  void injectAlbumsListFragment(AlbumsListFragment albumsListFragment);
}
