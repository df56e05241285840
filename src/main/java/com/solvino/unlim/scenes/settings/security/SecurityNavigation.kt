/*
 * Destinations the lock view model and PIN screen post for navigation.
 */
package com.solvino.unlim.scenes.settings.security

enum class SecurityNavigation { LockScreen, CreateLock, Unlock, Logout }
