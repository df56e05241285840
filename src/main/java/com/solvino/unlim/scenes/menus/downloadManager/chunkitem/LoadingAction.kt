/*
 * Values that ChunkItemOutput.loadingAction can hold; SAVE is the only constant.
 */
package com.solvino.unlim.scenes.menus.downloadManager.chunkitem

enum class LoadingAction {
    SAVE, // TO DEVICE
}
