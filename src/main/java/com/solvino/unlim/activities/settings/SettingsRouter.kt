/*
 * Lets the host open each settings submenu, passing a callback to run when that menu is dismissed.
 */
package com.solvino.unlim.activities.settings

interface SettingsRouter {
    fun openCloudMenu(onDismissListener: () -> Unit)
    fun openStorageMenu(onDismissListener: () -> Unit)
    fun openPreferencesMenu(onDismissListener: () -> Unit)
    fun openSecurityMenu(onDismissListener: () -> Unit)
    fun openThemesMenu(onDismissListener: () -> Unit)
}
