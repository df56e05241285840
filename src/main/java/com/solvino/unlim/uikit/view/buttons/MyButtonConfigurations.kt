/*
 * Bundles the text, MyButtonType, loading flag, optional colors and icon, and click callback that
 * describe one button.
 */
package com.solvino.unlim.uikit.view.buttons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class MyButtonConfigurations(
    val text: String,
    val type: MyButtonType,
    val isLoading: Boolean = false,
    val textColor: Color? = null,
    val loadingColor: Color? = null,
    val leftIcon: ImageVector? = null,
    val onClick: () -> Unit,
)
