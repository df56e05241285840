/*
 * Draws a phone-style keypad as a three-column grid and reports key presses through two callbacks.
 * `padItems` supplies twelve keys, and `MyNumberPad` renders each one according to its
 * `NumberPadItemType`. Digit keys pass a string to `onType`, the backspace key calls `clearLast`,
 * and the empty cell is only a placeholder. The pad keeps no state of its own, so the caller owns
 * the typed text and applies each append or delete itself.
 */
package com.solvino.unlim.uikit.view.numPad

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Backspace
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

/**
 * `onType` receives `item.number` on a tap and `item.longClickValue` on a long press. `clearLast`
 * takes no argument and is called only from the backspace key.
 */
@Composable
fun MyNumberPad(
    onType: (value: String) -> Unit,
    clearLast: () -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    val numberList = padItems()
    // All cells share this fixed height, including the spacer, so every row of the grid lines up.
    val height = remember { 50.dp }
    val corners = remember { small }

    // With three fixed columns, the twelve items from `padItems` fill four rows in list order: 1 2
    // 3, 4 5 6, 7 8 9, then the empty cell, 0 and backspace.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(medium),
        verticalArrangement = Arrangement.spacedBy(small),
        horizontalArrangement = Arrangement.spacedBy(small)
    ) {
        items(numberList) { item ->
            when (item.type) {
                // Only the backspace entry in `padItems` uses this type, and it supplies the icon
                // read below.
                NumberPadItemType.Icon -> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height)
                            .clip(RoundedCornerShape(corners))
                            .background(MaterialTheme.colorScheme.surface)
                            .clickable {
                                // Every key uses the `LongPress` haptic type, even for ordinary
                                // taps, so all presses feel the same.
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                clearLast.invoke()
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The content description is empty, so accessibility services get no
                        // spoken label for this key.
                        Icon(
                            imageVector = item.icon!!,
                            contentDescription = ""
                        )
                    }
                }

                // The spacer keeps the 0 key in the middle column. Without it, 0 would shift left
                // and backspace would start a fifth row.
                NumberPadItemType.Empty -> {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height)
                    )
                }

                // A tap sends the digit and a long press sends `longClickValue`. For the 0 key
                // that value is "+", so holding 0 types a plus sign.
                NumberPadItemType.Default -> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height)
                            .clip(RoundedCornerShape(corners))
                            .background(MaterialTheme.colorScheme.surface)
                            .combinedClickable(
                                onLongClick = {
                                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                    onType.invoke(item.longClickValue)
                                },
                                onClick = {
                                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                    onType.invoke(item.number)
                                }
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both texts have weight 1f, so the digit is centred in the left half of
                        // the key and the letters fill the right half.
                        MyTextView(
                            configurations = MyTextViewConfigurations(
                                text = item.number,
                                style = MaterialTheme.typography.titleLarge,
                                textAlign = TextAlign.Center,
                            ),
                            modifier = Modifier
                                .weight(1f)
                        )
                        // This shows the letter group in a dimmed secondary colour. For "1" the
                        // text is empty, and for "0" it shows the "+" that a long press produces.
                        MyTextView(
                            configurations = MyTextViewConfigurations(
                                text = item.text,
                                style = MaterialTheme.typography.bodyLarge,
                                color = MaterialTheme.colorScheme.onSurface.secondary(),
                                fontWeight = FontWeight.W400
                            ),
                            modifier = Modifier
                                .weight(1f)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds a new list on every call and does not `remember` it, so each recomposition of
 * `MyNumberPad` recreates all twelve items.
 */
@Composable
private fun padItems(): List<NumberPadItem> {
    // The order of this list sets the grid layout, because the grid fills its rows from left to
    // right.
    return arrayListOf(
        NumberPadItem(NumberPadItemType.Default, "1", ""),
        NumberPadItem(
            NumberPadItemType.Default, "2", "ABC"
        ),
        NumberPadItem(
            NumberPadItemType.Default, "3", "DEF"
        ),
        NumberPadItem(
            NumberPadItemType.Default, "4", "GHI"
        ),
        NumberPadItem(
            NumberPadItemType.Default, "5", "JKL"
        ),
        NumberPadItem(
            NumberPadItemType.Default, "6", "MNO"
        ),
        NumberPadItem(
            NumberPadItemType.Default, "7", "PQRS"
        ),
        NumberPadItem(
            NumberPadItemType.Default, "8", "TUV"
        ),
        NumberPadItem(
            NumberPadItemType.Default, "9", "WXYZ"
        ),
        NumberPadItem(NumberPadItemType.Empty, "", ""),
        NumberPadItem(
            NumberPadItemType.Default, "0", "+", longClickValue = "+"
        ),
        NumberPadItem(
            NumberPadItemType.Icon, "", "", icon = Icons.Rounded.Backspace
        ),
    )
}
