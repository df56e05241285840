/*
 * Holds the single string that transform hands to the layout binding.
 */
package com.solvino.unlim.dialogs.foldercreatemenu.io

data class FolderAddContentViewModelOutput(val s: String) {
}
