/*
 * Renders text as a row of fixed-size bordered boxes holding one character each, such as a code
 * entry. The number of boxes comes from length, not from the text. A box's border color shows
 * whether that position has a character. A launched effect keyed on text and length calls confirm
 * when the character count equals length.
 */
package com.solvino.unlim.uikit.view.text

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.tertiary

@Composable
fun SegmentedTextField(text: String, length: Int = 4, confirm: () -> Unit) {
    // Split the text into individual characters
    val characters = text.split("").filter { it.isNotEmpty() }

    // Display each character in a bordered box
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Characters past length are not shown, so "12345" with length 4 shows 1 to 4.
        for (i in 0 until length) {
            val char: String = characters.getOrNull(i) ?: ""
            val borderColor = when {
                // With text "12" and length 4, boxes 0 and 1 get primary borders and boxes 2 and 3
                // get tertiary ones.
                characters.getOrNull(i) != null -> MaterialTheme.colorScheme.primary
                else -> MaterialTheme.colorScheme.onBackground.tertiary()
            }
            // Padding comes before border, so the border is drawn inside the padded space.
            Box(
                modifier = Modifier
                    .padding(small)
                    .width(34.dp)
                    .height(45.dp)
                    .border(
                        width = 2.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(small)
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                MyTextView(
                    MyTextViewConfigurations(
                        text = char,
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }

    // Runs once each time the text or length changes while the sizes match, so confirm fires once
    // for the same text. Longer text never triggers it, since the sizes must be equal.
    LaunchedEffect(text, length) {
        // For length 4, "123" does nothing and "1234" calls confirm.
        if (characters.size == length) {
            confirm()
        }
    }
}
