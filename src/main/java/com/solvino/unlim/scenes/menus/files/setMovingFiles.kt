/*
 * With move true, copies the selection into movingFiles; otherwise empties movingFiles. Either
 * way, selection mode ends.
 */
package com.solvino.unlim.scenes.menus.files

suspend fun setMovingFiles(input: FileSceneInput, move: Boolean) {
    if (move) {
        input.movingFiles.addAll(input.selectedMediaContent)
    } else input.movingFiles.clear()
    input.selectedMediaContent.clear()
    input.isSelectionEnabled.value = false
}
