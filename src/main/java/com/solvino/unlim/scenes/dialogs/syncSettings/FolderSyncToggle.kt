/*
 * Turns a toggle state into a sync change for one folder: true adds it through the output, false
 * removes it.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

import java.io.File

internal class FolderSyncToggle(
    val output: SyncSettingsOutput,
    val folder: File,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled)
            output.addFolderToSync(folder)
        else
            output.removeFolderFromSync(folder)
    }
}
