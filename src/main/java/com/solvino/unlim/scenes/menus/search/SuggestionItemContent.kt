/*
 * Draws one 100dp tile of the suggestion grid for the label at a given index. The grid calls
 * invoke with its item scope and an index. Clicking the tile runs an AddQueryPresetAction built
 * from the search output and that label. Inside the tile, the label's media and title become a
 * CommonMediaViewInput. A Hilt-provided CommonMediaViewViewModel transforms that input for
 * CommonMediaViewLayout, and the title is drawn in white over the bottom edge.
 */
package com.solvino.unlim.scenes.menus.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput
import com.solvino.unlim.scenes.menus.search.io.SuggestedLabel
import com.solvino.unlim.scenes.viewer.commonMediaView.CommonMediaViewInput
import com.solvino.unlim.scenes.viewer.commonMediaView.CommonMediaViewLayout
import com.solvino.unlim.scenes.viewer.commonMediaView.CommonMediaViewViewModel
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Holds the suggested labels, which the grid looks up by index, and the search output that click
 * actions are built from.
 */
class SuggestionItemContent(
    private val items: List<SuggestedLabel>,
    private val output: SearchSceneOutput,
) {

    /**
     * Called for each grid cell. The index must be within items, or the list lookup throws
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        val item = items[index]
        Box(
            modifier = Modifier
                .size(100.dp)
                .clickable(onClick = AddQueryPresetAction(output, item)),
            contentAlignment = Alignment.TopStart
        ) {

            // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so tiles
            // under the same owner share one view model.
            val viewModel = hiltViewModel<CommonMediaViewViewModel>()
            // Rebuilt when the item's media or title at this index changes.
            val input = remember(item.mediaContent, item.labelPresets.title) {
                CommonMediaViewInput(
                    item.mediaContent, item.labelPresets.title
                )
            }
            // Cached so transform runs once per input, not on every recomposition.
            val output = remember(input) {
                viewModel.transform(input)
            }

            // The media fills the whole 100dp box and is clipped to rounded corners of radius
            // medium. It is drawn first, so the title paints on top of it.
            CommonMediaViewLayout(
                modifier = Modifier
                    .size(100.dp)
                    .clip(RoundedCornerShape(medium)),
                input = input, output = output
            )

            // White title with W500 weight, padded by smallest, placed at the bottom center over
            // the media.
            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = item.labelPresets.title,
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.White,
                    fontWeight = FontWeight.W500
                ), modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(smallest)
            )

        }

    }
}
