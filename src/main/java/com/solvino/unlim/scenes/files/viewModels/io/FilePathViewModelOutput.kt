/*
 * Groups the read-only LiveData streams a file-path view observes for display.
 */
package com.solvino.unlim.scenes.files.viewModels.io

import androidx.lifecycle.LiveData

data class FilePathViewModelOutput(
    val isHome: LiveData<Boolean>,
    val folderName: LiveData<String>,
    val isCurrentDirectory: LiveData<Boolean>,
)
