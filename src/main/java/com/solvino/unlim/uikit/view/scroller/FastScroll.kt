/*
 * Draws a fast-scroll handle along the end edge of a grid driven by a LazyGridState, with a column
 * of section titles and a date bubble that appear only while the handle is dragged. The handle's
 * vertical offset is shared state with two writers. Dragging moves the offset and maps it to an
 * item index to scroll to. A LaunchedEffect maps the grid's first visible index back to an offset
 * whenever no drag is active. The measured box height and the total item count convert between
 * pixels and indices in both directions.
 */
package com.solvino.unlim.uikit.view.scroller

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.UnfoldMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch

@Composable
fun FastScroller(
    modifier: Modifier = Modifier,
    state: LazyGridState,
    models: List<FastScrollModel>
) {
    // Filled by onGloballyPositioned below, so it stays zero-sized until the box has been laid out
    // once.
    val size = remember { mutableStateOf(Size(0f, 0f)) }
    val haptic = LocalHapticFeedback.current

    val totalItemSize by remember { derivedStateOf { state.layoutInfo.totalItemsCount } }
    // Pixels per item in the measured height, for example 1000 px over 200 items gives 5 px, so
    // first visible index 40 puts the handle at y 200.
    val elementHeight by remember { derivedStateOf { size.value.height / totalItemSize } }

    val isDragging = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()

    // Fades in over 150 ms when scrolling starts and out over 500 ms after it stops; only the
    // value matters here, as a way to keep the handle shown during the fade-out.
    val scrollAlpha = animateFloatAsState(
        targetValue = if (state.isScrollInProgress) 1f else 0f,
        animationSpec = tween(if (state.isScrollInProgress) 150 else 500)
    )
    // The handle stays visible while the grid scrolls, while the alpha is still above zero, or
    // while dragging, so it does not vanish mid-drag when the grid stops moving.
    val isVisible = state.isScrollInProgress || scrollAlpha.value > 0f || isDragging.value

    // Only y is ever read or changed; x stays 0.
    val offset = remember { mutableStateOf(Offset(0f, 0f)) }
    // Holds the last formatted date; it is both shown in the bubble and compared against to decide
    // when to give haptic feedback.
    val monthTitle = remember { mutableStateOf("") }

    Box(
        modifier = modifier
            .fillMaxHeight()
            .onGloballyPositioned {
                // This height is the divisor for both the drag-to-index mapping and elementHeight.
                size.value = Size(it.size.width.toFloat(), it.size.height.toFloat())
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Section titles are shown only during a drag and are inset 70 dp horizontally.
        AnimatedVisibility(
            modifier = Modifier
                .padding(horizontal = 70.dp),
            visible = isDragging.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
            ) {
                // Each section gets a weight equal to its itemsCount, so titles share the height
                // in proportion: sections of 30 and 10 items split it 3:1, roughly where the
                // handle sits for those items.
                models.forEach {
                    Column(
                        modifier = Modifier
                            .weight(it.itemsCount.toFloat())
                    ) {
                        MyTextView(
                            configurations = MyTextViewConfigurations(
                                text = it.title,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.W500,
                            ),
                            modifier = Modifier
                                .clip(RoundedCornerShape(medium))
                                .background(MaterialTheme.colorScheme.surface)
                                .padding(horizontal = medium, vertical = smallest)
                        )
                    }
                }
            }
        }
        // Slides in from and out to twice its own width past the end edge, so it fully leaves the
        // screen.
        AnimatedVisibility(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.TopEnd),
            visible = isVisible,
            enter = slideInHorizontally(
                initialOffsetX = { fullWidth -> fullWidth * 2 }),
            exit = slideOutHorizontally(
                targetOffsetX = { fullWidth -> fullWidth * 2 })) {
            Row(
                modifier = Modifier
                    .offset { IntOffset(0, offset.value.y.toInt()) }
                    .pointerInput(Unit) {
                        // Each drag event adds dragAmount.y to the offset and converts the new y
                        // to an index as y × totalItemsCount / height, for example y 250 with 200
                        // items and a height of 1000 gives index 50. The date key is read from the
                        // first item visible before this event's scroll lands.
                        detectDragGestures(onDragStart = {
                            isDragging.value = true
                        }, onDragEnd = {
                            isDragging.value = false
                        }, onDragCancel = {
                            isDragging.value = false
                        }, onDrag = { change, dragAmount ->
                            change.consume()

                            val newY = offset.value.y + dragAmount.y

                            offset.value = Offset(offset.value.x, newY)

                            val position = newY.times(state.layoutInfo.totalItemsCount)
                                .div(size.value.height)

                            val scrollToTime = state.layoutInfo
                                .visibleItemsInfo.first().key.toString()

                            coroutineScope.launch {
                                // The item key carries a timestamp after its last "--"
                                val dateText =
                                    scrollToTime.substringAfterLast("--").filter { it.isDigit() }

                                // Logs the extracted digits on every drag event.
                                Log.e("FastScroller", dateText)

                                // The digits are read as epoch milliseconds; an empty result or a
                                // value of zero or less leaves the title empty. For example
                                // "a--12x3" yields "123".
                                val dateTitle = if (dateText.isNotEmpty() && dateText.toLong() > 0) {
                                    Date(dateText.toLong()).getDateOnly()
                                } else ""

                                // Feedback fires only when the formatted day changes, not on every
                                // drag event.
                                if (monthTitle.value != dateTitle) {
                                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                }

                                monthTitle.value = dateTitle

                                // A negative y clamps to index 0, and a large y clamps to the item
                                // count.
                                val element = position.toInt().coerceIn(0, totalItemSize)
                                // scrollToItem suspends, which is why each drag event launches its
                                // own coroutine on the remembered scope.
                                state.scrollToItem(element)
                            }
                        })
                    }
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The date bubble sits to the start side of the icon and exists only while
                    // dragging.
                    if (isDragging.value) {

                        MyTextView(
                            configurations = MyTextViewConfigurations(
                                text = monthTitle.value,
                                style = MaterialTheme.typography.titleMedium,
                                color = MaterialTheme.colorScheme.onPrimary,
                                fontWeight = FontWeight.W500,
                            ), modifier = Modifier
                                .clip(RoundedCornerShape(medium))
                                .background(MaterialTheme.colorScheme.primary)
                                .padding(horizontal = medium, vertical = smallest)
                        )

                    }
                    // The background and tint switch to the primary colors while dragging, so the
                    // user can see the drag is active.
                    Icon(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(if (isDragging.value) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.background)
                            .padding(small),
                        imageVector = Icons.Rounded.UnfoldMore,
                        contentDescription = "",
                        tint = if (isDragging.value) MaterialTheme.colorScheme.onPrimary
                        else MaterialTheme.colorScheme.onBackground
                    )
                }
            }
        }
    }

    // A constant key starts this collector once and keeps it for the composable's lifetime.
    LaunchedEffect(key1 = "onSateChanged") {
        snapshotFlow {
            state.firstVisibleItemIndex
        }.collect {
            // Skipped during a drag so the scroll that the drag itself triggers does not pull the
            // handle away from the finger.
            if (isDragging.value.not()) {
                // elementHeight is read at each emission, so it reflects the current size and item
                // count.
                offset.value = Offset(0f, elementHeight * it)
            }
        }
    }
}

/**
 * Formats with the default date style of the default locale, with no time part.
 */
private fun Date.getDateOnly(): String {
    return DateFormat.getDateInstance().format(this)
}
