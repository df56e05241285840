/*
 * An immutable value that carries only the string id given to a chunk item.
 */
package com.solvino.unlim.scenes.menus.downloadManager.chunkitem

data class ChunkItemInput(
    val id:String
)
