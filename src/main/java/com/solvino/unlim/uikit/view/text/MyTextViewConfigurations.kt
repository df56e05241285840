package com.solvino.unlim.uikit.view.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Settings for a text label. A null color or fontWeight leaves the choice to the view.
 */
class MyTextViewConfigurations(
    val text: String,
    val style: TextStyle,
    val color: Color? = null,
    val textAlign: TextAlign = TextAlign.Start,
    val maxLines: Int = 999,
    val fontWeight: FontWeight? = null,
    val onclick: (() -> Unit)? = null

)
