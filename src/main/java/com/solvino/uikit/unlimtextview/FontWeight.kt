/*
 * Named font weights carrying the numeric weight passed to Typeface.
 */
package com.solvino.uikit.unlimtextview

enum class FontWeight(val value: Int) {
    Medium(500),
    SemiBold(600),
    Bold(700),
    ExtraBold(800)
}
