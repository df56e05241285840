/*
 * Problems shown on home; BatteryOptimization is added while the app isn't exempt.
 */
package com.solvino.unlim.scenes.menus.home

enum class Issues {
    BatteryOptimization
}
