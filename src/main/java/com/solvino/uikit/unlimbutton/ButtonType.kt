/*
 * Picks the preset size, and for Secondary the background, that setButtonType applies.
 */
package com.solvino.uikit.unlimbutton

enum class ButtonType {
    Primary, Secondary
}
