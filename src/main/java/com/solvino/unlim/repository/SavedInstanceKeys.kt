/*
 * Holds the string key under which main gallery state is saved.
 */
package com.solvino.unlim.repository

object SavedInstanceKeys {
    val MAIN_GALLERY_STATE = "MAINGALLERYSTATE"
}
