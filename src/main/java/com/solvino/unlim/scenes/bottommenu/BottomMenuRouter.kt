/*
 * Navigation hooks that the menu adapter calls to open the trash, favorites or settings scenes.
 */
package com.solvino.unlim.scenes.bottommenu

interface BottomMenuRouter {
    fun openFavoritesScene(onDismissListener: () -> Unit)
    fun openTrashScene(onDismissListener: () -> Unit)
    fun openSettingsScene(onDismissListener: () -> Unit)
}
