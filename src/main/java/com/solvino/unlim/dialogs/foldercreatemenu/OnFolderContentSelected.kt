/*
 * Receives the user's choice from the add-content menu, with one method for each button.
 */
package com.solvino.unlim.dialogs.foldercreatemenu

interface OnFolderContentSelected {
    fun createFolder()

    fun mediaUpload()
}
