/*
 * Input for the about screen's transform, holding one string that defaults to empty.
 */
package com.solvino.unlim.scenes.dialogs.about

data class AboutInput(
    val s:String = ""
)
