package com.solvino.unlim.scenes.menus.home

/**
 * Hard-coded app identifier; changing this string does not change the app's real package.
 */
const val packageName = "com.solvino.unlim"
