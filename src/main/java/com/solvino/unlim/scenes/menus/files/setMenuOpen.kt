package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState

/**
 * Shows or hides the toolbar overflow menu by writing its shared state.
 */
fun setMenuOpen(state: MutableState<Boolean>, value: Boolean) {
    // Every composable reading this state recomposes after the write.
    state.value = value
}
