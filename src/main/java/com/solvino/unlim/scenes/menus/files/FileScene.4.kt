package com.solvino.unlim.scenes.menus.files

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.North
import androidx.compose.material.icons.rounded.SortByAlpha
import androidx.compose.material.icons.rounded.Sort
import androidx.compose.material.icons.rounded.South
import androidx.compose.material.icons.rounded.Straighten
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.core.repository.folder.SortBy
import com.solvino.unlim.core.repository.folder.SortType
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.diaolog.MyDropDownMenu
import com.solvino.unlim.uikit.view.diaolog.MyDropDownMenuItem
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

// The sort-by row with its label, sort-type dropdown and ascending/descending arrow.
@Composable
fun SortByLayout(
    output: FileSceneOutput
) {
    // Held with remember so the open state survives recomposition; it is local to this layout and
    // resets when the layout leaves the composition.
    val isMenuOpen = remember { mutableStateOf(false) }

    // SpaceBetween pushes the title to the start and the sort controls to the end of the
    // full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyTextView(
            config = MyTextViewConfigurations(
                text = stringResource(R.string.files_scene_sort_title),
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.W400
            )
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(medium)
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Clipping before clickable keeps the press ripple inside the rounded shape;
                // padding comes after clickable so the padded area is part of the touch target.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(large))
                        .clickable { isMenuOpen.value = true }
                        .padding(horizontal = small),
                    horizontalArrangement = Arrangement.spacedBy(small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Sort,
                        contentDescription = "Sort",
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.onBackground
                    )

                    // Reads the sort type from the output's state on every recomposition, so the
                    // label follows any sort change made through the output.
                    MyTextView(
                        config = MyTextViewConfigurations(
                            text = output.sortBy.value.type.toText(),
                            style = MaterialTheme.typography.titleSmall,
                            fontWeight = FontWeight.W400
                        )
                    )
                }

                // Anchored in the same top-start Box as the trigger row, so the dropdown opens
                // against that row and not elsewhere in the toolbar. Each item copies the current
                // sort and replaces only the type, so the descending flag survives a change of
                // type; the menu closes only after the sort is requested.
                MyDropDownMenu(
                    isOpen = isMenuOpen.value,
                    content = {
                        MyDropDownMenuItem(
                            text = SortType.Name.toText(),
                            icon = Icons.Rounded.SortByAlpha,
                            onClick = {
                                output.sort(
                                    output.sortBy.value.copy(
                                        type = SortType.Name
                                    )
                                )
                                isMenuOpen.value = false
                            }
                        )

                        MyDropDownMenuItem(
                            text = SortType.Date.toText(),
                            icon = Icons.Rounded.CalendarMonth,
                            onClick = {
                                output.sort(
                                    output.sortBy.value.copy(
                                        type = SortType.Date
                                    )
                                )
                                isMenuOpen.value = false
                            }
                        )

                        MyDropDownMenuItem(
                            text = SortType.Size.toText(),
                            icon = Icons.Rounded.Straighten,
                            onClick = {
                                output.sort(
                                    output.sortBy.value.copy(
                                        type = SortType.Size
                                    )
                                )
                                isMenuOpen.value = false
                            }
                        )
                    },
                    onDismissRequest = {
                        isMenuOpen.value = false
                    }
                )
            }

            // A thin divider between the type picker and the direction arrow, drawn with the
            // onBackground colour passed through last().
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .height(large)
                    .background(MaterialTheme.colorScheme.onBackground.last())
            )

            // The arrow shows the current direction and is also the control that reverses it; a
            // descending sort shows the north arrow and an ascending one the south arrow.
            Icon(
                imageVector = if (output.sortBy.value.descending) {
                    Icons.Rounded.North
                } else {
                    Icons.Rounded.South
                },
                contentDescription = "Sort",
                modifier = Modifier
                    .size(18.dp)
                    .clickable {
                        // Flips only the descending flag and keeps the current type, so repeated
                        // taps toggle between the two directions without touching which field is
                        // sorted on.
                        output.sort(
                            output.sortBy.value.copy(
                                descending = !output.sortBy.value.descending
                            )
                        )
                    },
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}
