/*
 * Contract that ServerGetter implements; FrontEnd holds its getter through this type.
 */
package com.solvino.uikit.experimental

interface ServerInterface {
    fun olmaYetqazuvchi(): String
    abstract fun it(): Int
    fun bexi(): String
}
