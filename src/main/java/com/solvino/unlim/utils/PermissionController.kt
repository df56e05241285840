/*
 * Checks the read-external-storage permission, either silently through the application context or
 * from an activity that also launches the system request when it is missing.
 */
package com.solvino.unlim.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.solvino.unlim.Application

class PermissionController {

    companion object {
        /**
         * Returns true only if read access is already granted; otherwise it asks for both read and
         * write access and returns false at once, so the result arrives later in the activity's
         * permission callback with request code 999.
         */
        fun ifStorageNotPermittedAsk(activity: Activity): Boolean {
            return if (ContextCompat.checkSelfPermission(
                    activity as Context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf<String>(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    999
                )
                false
            } else true
        }

        /**
         * Checks only the read permission and never prompts, so it needs no activity.
         */
        fun isStoragePermitted(): Boolean {
            return ContextCompat.checkSelfPermission(
                Application.context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
