/*
 * Declares two route constants, Synchronization and Files, with no extra data.
 */
package com.solvino.unlim.scenes.main

enum class AutoRoute {
    Synchronization, Files
}
