/*
 * Lists the setting menu scenes: cloud, security and appearance.
 */
package com.solvino.unlim.activities.settings

enum class SettingMenuScenes {
    Cloud,
    Security,
    Appearance
}
