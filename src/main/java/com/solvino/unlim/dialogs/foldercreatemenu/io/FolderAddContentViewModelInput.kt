/*
 * Holds the single string given to the view model's transform.
 */
package com.solvino.unlim.dialogs.foldercreatemenu.io

data class FolderAddContentViewModelInput(val s: String) {

}
