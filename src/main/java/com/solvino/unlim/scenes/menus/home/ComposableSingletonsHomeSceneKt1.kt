package com.solvino.unlim.scenes.menus.home

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DarkMode
import androidx.compose.material.icons.rounded.LightMode
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solvino.unlim.uikit.theme.darkColorPalette
import com.solvino.unlim.uikit.theme.lightColorPalette

// Theme toggle icon: sun for light mode, moon for dark mode, tinted with that palette's background.
internal val themeModeIcon: @Composable (Boolean) -> Unit = { isLightMode ->
    Icon(
        if (isLightMode) Icons.Rounded.LightMode else Icons.Rounded.DarkMode,
        "",
        Modifier.size(30.dp),
        (if (isLightMode) lightColorPalette else darkColorPalette).background,
    )
}
