/*
 * Declares the hook that performs field injection into an AlbumsGallery instance.
 */
package com.solvino.unlim.activities.albums.fragments.albumsgallery;

public interface AlbumsGallery_GeneratedInjector {
  void injectAlbumsGallery(AlbumsGallery albumsGallery);
}
