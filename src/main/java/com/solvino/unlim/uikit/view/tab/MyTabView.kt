/*
 * Draws a horizontal row of tabs, one per MyTabItem, and marks the selected tab with a rounded
 * surface-coloured background instead of an indicator line. The caller owns the selection. Each
 * item's key is compared with selectedTabKey, and a tap only reports the tapped key through
 * onSelect, so the highlight moves only when the caller passes a new key back in. Each tab shows
 * its icon, its title and, if present, its badge, all tinted with one content colour chosen by
 * selection.
 */
package com.solvino.unlim.uikit.view.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.theme.tertiary
import com.solvino.unlim.uikit.theme.tone
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

@Composable
fun <I> MyTabView(
    tabs: List<MyTabItem<I>>,
    selectedTabKey: I,
    onSelect: (I) -> Unit,
) {
    // TabRow needs a position, so the key is mapped to its index in tabs; for example, keys a, b,
    // c with b selected give 1. The value is remembered under the key's string form and is -1 when
    // no item has the key.
    val selectedIndex by remember("$selectedTabKey") { derivedStateOf { tabs.indexOfFirst { it.key == selectedTabKey } } }
    // The transparent container and content colours leave all visible colouring to each tab's own
    // Row.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = small)
            .clip(RoundedCornerShape(large)),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        indicator = {
            // No indicator; the selected tab's background marks it.
        },
        divider = {
            // No divider between the row and its content.
        }
    ) {
        tabs.forEach { item ->
            val selected = item.key == selectedTabKey
            // Selection is decided per item by key equality, so with duplicate keys every matching
            // tab looks selected; only a selected tab gets a background behind it.
            val colorBackground =
                if (selected) MaterialTheme.colorScheme.surface else Color.Transparent
            // Unselected content uses onBackground passed through tone(0.8f), while the selected
            // tab uses the plain colour.
            val colorContent =
                if (selected) MaterialTheme.colorScheme.onBackground else MaterialTheme.colorScheme.onBackground.tone(
                    0.8f
                )
            // The Tab's own content colours do not tint anything drawn here, because the Icon and
            // texts take colorContent directly; onClick only forwards the item's key.
            Tab(
                selected = selected,
                onClick = {
                    onSelect(item.key)
                },
                modifier = Modifier.padding(smallest),
                selectedContentColor = MaterialTheme.colorScheme.surface,
                unselectedContentColor = Color.Transparent,
                interactionSource = MutableInteractionSource()
            ) {
                // The background is clipped to a medium rounded shape inside the Tab's smallest
                // padding, which insets the selected highlight from the row's edges.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(medium))
                        .background(colorBackground)
                        .padding(horizontal = smallest, vertical = small),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        small,
                        Alignment.CenterHorizontally
                    ),
                ) {
                    // The title also serves as the icon's content description.
                    Icon(item.icon, item.title, modifier = Modifier.size(24.dp), tint = colorContent)
                    MyTextView(
                        MyTextViewConfigurations(
                            text = item.title,
                            style = MaterialTheme.typography.titleMedium,
                            color = colorContent,
                            textAlign = TextAlign.Center,
                        )
                    )
                    // The badge is drawn only when it is non-null; a badge of 0 still shows as the
                    // text 0.
                    item.badge?.let {
                        MyTextView(
                            MyTextViewConfigurations(
                                text = "$it",
                                style = MaterialTheme.typography.titleMedium,
                                color = colorContent.tertiary(),
                                textAlign = TextAlign.Center,
                            )
                        )
                    }
                }
            }
        }
    }
}
