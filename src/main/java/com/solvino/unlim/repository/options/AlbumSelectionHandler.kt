/*
 * Wraps an album-pick callback so that picking an album first dismisses the bottom sheet and then
 * hands the album on.
 */
package com.solvino.unlim.repository.options

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvino.unlim.repository.AlbumsFB

internal class AlbumSelectionHandler(private val dialog: BottomSheetDialog,
                                     private val listener: (AlbumsFB) -> Unit)
  : (AlbumsFB) -> Unit {
  override fun invoke(selected: AlbumsFB) {
    // Dismissed before the listener runs, so the sheet is already closing when the listener acts.
    dialog.dismiss()
    listener.invoke(selected)
  }
}
