/*
 * Defines the fixed set of bottom-bar destinations. Each one pairs a navigation route string with
 * a label string resource, a rounded Material icon and a flag that BottomNavigationView reads to
 * decide whether the item gets a text label.
 */
package com.solvino.unlim.uikit.view.navigation

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CropOriginal
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.ui.graphics.vector.ImageVector
import com.solvino.unlim.uikit.R

sealed class BottomNavigationScreens(
    val route: String,
    @StringRes val resourceId: Int,
    val icon: ImageVector,
    val withLabel: Boolean
) {
    object Files : BottomNavigationScreens(
        "Files", R.string.main_scene_navigation_files, Icons.Rounded.Folder, true
    )

    object Gallery :
        BottomNavigationScreens(
            "Gallery",
            R.string.main_scene_navigation_gallery,
            Icons.Rounded.CropOriginal,
            true
        )

    /**
     * Menu is the only entry with withLabel set to false, so it is drawn as an icon-only item.
     */
    object Menu : BottomNavigationScreens(
        "Menu", R.string.main_scene_navigation_menu, Icons.Rounded.Menu, false
    )
}
