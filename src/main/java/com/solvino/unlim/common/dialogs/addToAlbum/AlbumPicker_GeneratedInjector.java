package com.solvino.unlim.common.dialogs.addToAlbum;

/** Generated entry point for an injector. */
public interface AlbumPicker_GeneratedInjector {
  /**
   * Called with the picker to populate; this interface declares only the method, and the code that
   * fills the fields sits elsewhere.
   */
  void injectAlbumPicker(AlbumPicker albumPicker);
}
