/*
 * Holds what the album picker starts with: its media list, a shared state that starts at LIST, and
 * a finish callback.
 */
package com.solvino.unlim.scenes.pickers.albumPicker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.solvino.unlim.core.repository.MediaContent

data class AlbumPickerInput(
    val mediaList: List<MediaContent> = emptyList(),
    val state: MutableState<AlbumPickerState> = mutableStateOf(AlbumPickerState.LIST),
    val onFinish: () -> Unit
)
