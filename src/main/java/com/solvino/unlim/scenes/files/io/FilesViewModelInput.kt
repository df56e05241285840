/*
 * Pairs an update trigger stream with a folder snapshot stream as view model input.
 */
package com.solvino.unlim.scenes.files.io

import androidx.lifecycle.LiveData
import com.google.firebase.database.DataSnapshot
import kotlin.Unit

data class FilesViewModelInput(val update: LiveData<Unit>, val folderPath: LiveData<DataSnapshot>)
