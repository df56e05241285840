/*
 * Holds one tab's key, title, icon and optional badge count.
 */
package com.solvino.unlim.uikit.view.tab

import androidx.compose.ui.graphics.vector.ImageVector

data class MyTabItem<I>(
    val key: I,
    val title: String,
    val icon: ImageVector,
    val badge: Int? = null
)
