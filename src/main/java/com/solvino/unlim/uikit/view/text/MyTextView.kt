package com.solvino.unlim.uikit.view.text

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun MyTextView(
    configurations: MyTextViewConfigurations,
    modifier: Modifier = Modifier
) {
    val text = configurations.text
    val align = configurations.textAlign
    val maxLines = configurations.maxLines
    val fontWeight = configurations.fontWeight
    // Only size, weight and family are copied from configurations.style; its other properties, such as its
    // color, are dropped.
    val style = TextStyle(
        fontSize = configurations.style.fontSize,
        fontWeight = configurations.style.fontWeight,
        fontFamily = configurations.style.fontFamily
    )
    // A null color falls back to the theme's onBackground color.
    val color = configurations.color ?: MaterialTheme.colorScheme.onBackground

    // A non-null fontWeight passed here overrides the weight taken from style.
    Text(
        text = text,
        modifier = configurations.onclick?.let { modifier.clickable(onClick = it) } ?: modifier,
        color = color,
        fontWeight = fontWeight,
        textAlign = align,
        maxLines = maxLines,
        style = style,
    )
}
