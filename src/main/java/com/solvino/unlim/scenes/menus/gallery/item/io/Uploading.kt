/*
 * Immutable pair of a Float progress value and its display string.
 */
package com.solvino.unlim.scenes.menus.gallery.item.io

data class Uploading(
    val progress: Float,
    val progressIndicator: String,
)
