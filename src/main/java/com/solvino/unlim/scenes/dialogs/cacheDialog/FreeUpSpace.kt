/*
 * Holds one free-up-space choice: its size text, a count, and the media file strings.
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog

data class FreeUpSpace(
    val size: String,
    val amount: Int,
    val mediaFileList: List<String>
)
