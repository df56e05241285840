/*
 * Holds the single Unit-valued update stream a file-path view model receives.
 */
package com.solvino.unlim.scenes.files.viewModels.io

import androidx.lifecycle.LiveData

data class FilePathViewModelInput(
    val update: LiveData<Unit>,
)
