/*
 * UI states the lock view model posts to the PIN screen.
 */
package com.solvino.unlim.scenes.settings.security

enum class PinState { PinFailed, ClearPin, PinExist }
