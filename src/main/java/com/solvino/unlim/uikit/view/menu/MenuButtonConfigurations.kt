/*
 * Holds the title, subtitle, icon, optional colors and loading and icon-enabled flags for one menu
 * button as an immutable value; optional fields default to null or false.
 */
package com.solvino.unlim.uikit.view.menu

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class MenuButtonConfigurations(
    val title: String,
    val titleColor: Color? = null,
    val subtitle: String? = null,
    val subtitleColor: Color? = null,
    val icon: ImageVector,
    val iconTint: Color? = null,
    val iconBackgroundColor: Color? = null,
    val isButtonIconEnabled: Boolean = false,
    val loading: Boolean = false,
)
