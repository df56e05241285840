/*
 * Carries the sync scene's input, and every field has a default.
 */
package com.solvino.unlim.scenes.menus.sync

data class SyncSceneInput(
    val s: String = "",
)
