package com.solvino.unlim.uikit.view.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun MyTextView(
    conf: MyTextViewConfigurations,
    modifier: Modifier = Modifier
) {
    val text = conf.text
    val align = conf.align
    val maxLines = conf.maxLines
    val fontWeight = conf.fontWeight
    // Only size, weight and family are copied from conf.style; its other properties, such as its
    // color, are dropped.
    val style = TextStyle(
        fontSize = conf.style.fontSize,
        fontWeight = conf.style.fontWeight,
        fontFamily = conf.style.fontFamily
    )
    // A null textColor falls back to the theme's onBackground color.
    val color = conf.textColor ?: MaterialTheme.colorScheme.onBackground

    // A non-null fontWeight passed here overrides the weight taken from style.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textAlign = align,
        maxLines = maxLines,
        style = style,
    )
}
