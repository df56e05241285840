/*
 * Carries the update signal passed into FoldersViewModel's transform.
 */
package com.solvino.unlim.scenes.files

import androidx.lifecycle.LiveData

data class FoldersViewModelInput(val update: LiveData<Unit>)
