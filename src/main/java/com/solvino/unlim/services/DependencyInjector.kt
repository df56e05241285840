/*
 * Lazily creates one shared instance that gives access to text view types and theme resources,
 * both obtained with the application context on every read.
 */
package com.solvino.unlim.services

import com.solvino.uikit.configurations.UnlimTextsViewTypes
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.Application

class DependencyInjector {

    companion object {
        var inst : DependencyInjector? = null
        fun getInstance() : DependencyInjector {
            if (inst == null) {
                inst = DependencyInjector()
            }
            return inst!!
        }

    }

    /**
     * A new object is built on each access.
     */
    val unlimTextViewTypes : UnlimTextsViewTypes
        get() = UnlimTextsViewTypes(Application.context)

    val resources : Resources
        get() = Resources.getInstance(Application.context)
}
