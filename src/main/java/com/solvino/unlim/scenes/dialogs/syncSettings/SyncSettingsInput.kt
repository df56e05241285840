/*
 * Holds the folder the dialog browses as observable state, starting at the external storage root.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.File

data class SyncSettingsInput(
    val fileTree: MutableState<File> = mutableStateOf(Environment.getExternalStorageDirectory())
)
