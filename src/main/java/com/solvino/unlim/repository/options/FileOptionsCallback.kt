package com.solvino.unlim.repository.options

/**
 * Where the choice made in a file's options dialog goes: the owner showed the dialog, its texts
 * come from the owner's context and its caller waits on the owner's continuation.
 */
interface FileOptionsCallback {
    /**
     * The launcher carries the continuation, dialog context and selected media.
     */
    val owner: MediaOptionsFileDialogLauncher
}
