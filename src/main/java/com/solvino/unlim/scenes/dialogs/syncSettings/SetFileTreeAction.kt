/*
 * Action that, when invoked, makes the input's file tree show the folder it was built with.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

import java.io.File

internal class SetFileTreeAction(
    val input: SyncSettingsInput,
    val folder: File,
) : () -> Unit {
    override fun invoke() {
        input.fileTree.value = folder
    }
}
