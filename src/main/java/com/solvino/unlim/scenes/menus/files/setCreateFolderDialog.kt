package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState

/**
 * Shows or hides the create-folder dialog by writing its shared state.
 */
fun setCreateFolderDialog(state: MutableState<Boolean>, value: Boolean) {
    // Every composable reading this state recomposes after the write.
    state.value = value
}
