/*
 * Returns fixed strings, which ServerGetter serves in place of Server while isMockEnabled is true.
 */
package com.solvino.uikit.experimental

class Servermock {

    fun Bexi(): String {
        return "falshivka bexi"
    }

    fun OlmaBer(): String {
        return "falshivka olma"
    }
}
