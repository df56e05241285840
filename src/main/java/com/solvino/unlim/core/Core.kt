package com.solvino.unlim.core

import android.content.Context

/**
 * Holder of the core module's application context; the Application sets it at start-up, before
 * any service or Storage is touched.
 */
object Core {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
}
