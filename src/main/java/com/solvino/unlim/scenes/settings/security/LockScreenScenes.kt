/*
 * Enumerates lock-screen scenes; SetPinCode is its only value.
 */
package com.solvino.unlim.scenes.settings.security

enum class LockScreenScenes {
	SetPinCode
}
