package com.solvino.unlim.scenes.dialogs.popup

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.solvino.unlim.R
import com.solvino.unlim.uikit.view.diaolog.MyAlertDialog

/**
 * True when the app may manage all files. All-files access exists from Android 11 (API 30); below
 * it the storage permissions asked at start cover the same need, so this is true there.
 */
fun isExternalStorageManager(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager() else true

/**
 * Asks for all-files access and opens the system settings page where it is granted. "Not now"
 * closes the popup until the screen is composed again.
 */
@Composable
fun RequestExternalStorage() {
    val context = LocalContext.current
    // remember keeps the closed flag only while this composable stays in the composition; leaving
    // and coming back shows the popup again.
    val visible = remember { mutableStateOf(true) }
    // The all-files settings actions exist only from API 30, so below that nothing is shown.
    if (!visible.value || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return

    MyAlertDialog(
        title = stringResource(R.string.request_storage_manager_permission_title),
        text = stringResource(R.string.request_storage_manager_permission_subtitle),
        confirmText = stringResource(R.string.request_storage_manager_permission_confirm_title),
        cancelText = stringResource(R.string.request_storage_manager_permission_cancel_title),
        onDismiss = { visible.value = false },
        onConfirm = {
            visible.value = false
            val intent = Intent(
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:${context.packageName}")
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // The popup is hidden before the start, so it stays closed whichever settings page
                // opens. NEW_TASK lets the start work from a context that is not an activity.
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Some devices only have the list of all apps with this access.
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        },
    )
}
