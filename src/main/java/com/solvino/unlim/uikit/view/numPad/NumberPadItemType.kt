/*
 * Lists the three kinds a number pad key can be: Icon, Empty or Default.
 */
package com.solvino.unlim.uikit.view.numPad

internal enum class NumberPadItemType {

    Icon,
    Empty,
    Default

}
