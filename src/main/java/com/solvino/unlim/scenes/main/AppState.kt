/*
 * Enumerates the three states the main scene can take: blocked, update and home.
 */
package com.solvino.unlim.scenes.main

enum class AppState {
    BLOCKED,
    UPDATE,
    HOME
}
