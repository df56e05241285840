package com.solvino.unlim.services.permission

import android.net.Uri

/**
 * Access to documents the user picks.
 */
interface PermissionManagerService {

    /**
     * Keeps read access to the document after a restart; onGranted runs once it is held, onFailed
     * gets the reason when it can't be.
     */
    fun askPersistanceMorePermission(uri: Uri, onGranted: () -> Unit, onFailed: (String) -> Unit)
}
