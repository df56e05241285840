/*
 * Takes a persistable read grant on a document through the app-wide content resolver, then calls
 * onGranted or hands onFailed the error text.
 */
package com.solvino.unlim.services.permission

import android.content.Intent
import android.net.Uri
import com.solvino.unlim.Application

class PermissionManagerImpl : PermissionManagerService {

    override fun askPersistanceMorePermission(uri: Uri, onGranted: () -> Unit, onFailed: (String) -> Unit) {
        try {
            Application.context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: SecurityException) {
            // Falls back to toString when the exception has no message.
            onFailed(e.message ?: e.toString())
            // Returns so onGranted never runs after a failure.
            return
        }
        onGranted()
    }
}
