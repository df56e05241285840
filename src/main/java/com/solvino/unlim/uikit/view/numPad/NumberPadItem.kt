/*
 * Describes one number pad key by its type, number, text, optional icon and long-click value.
 */
package com.solvino.unlim.uikit.view.numPad

import androidx.compose.ui.graphics.vector.ImageVector

internal data class NumberPadItem(
    val type: NumberPadItemType,
    val number: String,
    val text: String,
    val icon: ImageVector? = null,
    val longClickValue: String = ""
)
