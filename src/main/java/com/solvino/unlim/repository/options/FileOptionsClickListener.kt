/*
 * Turns a tap in the file-options dialog into a FileOptions value and resumes the suspended caller
 * with it, through the continuation held by the callback's owner.
 */
package com.solvino.unlim.repository.options

import android.content.DialogInterface
import android.widget.ArrayAdapter
import com.solvino.unlim.R
import com.solvino.unlim.repository.options.MediaOptionsIml.FileOptions
import kotlin.coroutines.resume

internal class FileOptionsClickListener(private val callback: FileOptionsCallback,
                                        private val arrayAdapter: ArrayAdapter<*>) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    // The tapped label is read back from the adapter and matched against localized resource
    // strings, so the adapter must hold exactly these texts.
    val option = arrayAdapter.getItem(which) as String?
    val selection = when (option) {
      // A null item or a label matching none of the five strings falls through to DOWNLOAD.
      callback.owner.context.resources.getString(R.string.open) -> FileOptions.OPEN
      callback.owner.context.resources.getString(R.string.save_to_device) -> FileOptions.SAVE
      callback.owner.context.resources.getString(R.string.share_file) -> FileOptions.SHARE
      callback.owner.context.resources.getString(R.string.download) -> FileOptions.DOWNLOAD
      callback.owner.context.resources.getString(R.string.delete) -> FileOptions.DELETE
      else -> FileOptions.DOWNLOAD
    }
    callback.owner.continuation.resume(selection)
  }
}
