/*
 * Draws one square face tile at the input's item size. The image file from output state is loaded
 * asynchronously and cropped to fill the tile, with an optional label at the bottom, a centred
 * spinner while loading, and a checkbox in selection mode. A long press always calls
 * changeSelectionState, and a tap calls onSelected in selection mode and onClicked otherwise. When
 * selected, the image is inset by small padding and its corners are rounded by medium.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer.faces

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.solvino.unlim.uikit.theme.darkColorPalette
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FaceItemLayout(
    input: FaceItemInput,
    output: FaceItemOutput,
    inSelectionMode: Boolean,
    isSelected: Boolean,
    onSelected: () -> Unit,
    changeSelectionState: () -> Unit,
    onClicked: () -> Unit,
    isLoading: Boolean,
) {
    // combinedClickable is experimental foundation API, which is why the opt-in annotation above
    // is required.
    Box(
        modifier = Modifier
            .size(input.itemSize)
            .combinedClickable(onLongClick = {
                changeSelectionState.invoke()
            }) {
                if (inSelectionMode) {
                    onSelected()
                } else {
                    onClicked()
                }

            }
    ) {
        // Reading the state value here makes this box recompose whenever the image file is
        // replaced.
        val imageFile = output.faceImage.value
        Image(
            painter = rememberAsyncImagePainter(model = imageFile),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .padding(if (isSelected) small else 0.dp)
                .clip(RoundedCornerShape(if (isSelected) medium else 0.dp)),
            contentScale = ContentScale.Crop,

            )
        // The label is read from the input content rather than from output state, and a null label
        // draws no text.
        input.content.faceLabel?.let {
            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = it,
                    style = MaterialTheme.typography.titleSmall,
                    color = darkColorPalette.onBackground,
                ),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(small)
            )
        }
        // The spinner is drawn after the image and label so it sits on top of them.
        if (isLoading) {
            LoadingProgress(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp)
            )
        }
        // Checkbox taps also call onSelected, so toggling the box matches tapping the tile.
        if (inSelectionMode) {
            Checkbox(checked = isSelected, onCheckedChange = {
                onSelected()
            })
        }
    }
}
