/*
 * A plain class with one method, logoutButton, that takes no arguments and returns Unit.
 */
package com.solvino.uikit.unlimbutton

class ButtonTypes {
    fun logoutButton() {

    }
}
