/*
 * Returns fixed strings, which ServerGetter uses when mocking is off.
 */
package com.solvino.uikit.experimental

class Server {
    fun Bexi(): String {
        return "Bexi"
    }

    fun olmaBer(): String {
        return "Olma"
    }


}
