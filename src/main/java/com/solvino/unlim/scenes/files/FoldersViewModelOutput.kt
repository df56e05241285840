/*
 * Groups the LiveData a folder row observes: its model, date text and count label.
 */
package com.solvino.unlim.scenes.files

import androidx.lifecycle.LiveData
import com.solvino.unlim.repository.folders.FoldersModel

data class FoldersViewModelOutput(
    val folder: LiveData<FoldersModel>,
    val date: LiveData<String>,
    val items: LiveData<String>
)
