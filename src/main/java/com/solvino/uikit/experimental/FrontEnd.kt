/*
 * On construction, calls both string getters of a ServerGetter and discards their results.
 */
package com.solvino.uikit.experimental

class FrontEnd {
    var serverGetter: ServerInterface = ServerGetter()

    init {
        serverGetter.olmaYetqazuvchi()
        serverGetter.bexi()
    }
}
