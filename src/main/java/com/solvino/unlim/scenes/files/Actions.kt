/*
 * Declares two action constants, CREATEFOLDER and MOREMENU, carrying no data.
 */
package com.solvino.unlim.scenes.files

enum class Actions {
    CREATEFOLDER, MOREMENU
}
