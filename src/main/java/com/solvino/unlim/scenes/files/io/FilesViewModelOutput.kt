/*
 * Groups the observable results a files view model exposes: a loading flag, the content list, a
 * folder path title and actions.
 */
package com.solvino.unlim.scenes.files.io

import androidx.lifecycle.LiveData
import com.solvino.unlim.scenes.files.Actions
import java.util.concurrent.CopyOnWriteArrayList

data class FilesViewModelOutput(
    val isLoading: LiveData<Boolean>,
    val contents: LiveData<CopyOnWriteArrayList<Any>>,
    val foldersTitlePath: LiveData<String>,
    val actions: LiveData<Actions>
)
