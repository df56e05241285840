/*
 * Copies the latest paused flag into observable state for the file scene.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState

internal suspend fun fileSceneViewModelTransform8(
  isSyncPaused: MutableState<Boolean>,
  value: Boolean,
) {
  isSyncPaused.value = value
}
