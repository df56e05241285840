/*
 * Draws the header row of one date group in the gallery grid, with the group's header text on the
 * left and, while selection is enabled, a checkbox on the right. The checkbox's checked state
 * comes from comparing the scene input's selected set with the group's items. A tap on it goes to
 * the scene output as a date selection keyed by the header text. Its invoke takes a
 * LazyGridItemScope, so an instance can serve as a lazy grid item's content.
 */
package com.solvino.unlim.scenes.menus.gallery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solvino.unlim.scenes.menus.gallery.io.GalleryItem
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneInput
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneOutput
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

internal class GalleryHeaderContent(
    private val item: GalleryItem,
    private val input: GallerySceneInput,
    private val output: GallerySceneOutput,
) {
    @Composable
    operator fun invoke(p1: LazyGridItemScope) {
        // The height is fixed at 60dp, while the children take 20 + 30 + 5 = 55dp, so the column's
        // top arrangement leaves the last 5dp empty at the bottom.
        Column(
            modifier = Modifier
                .height(60.dp)
                .padding(horizontal = large)
        ) {
            Spacer(modifier = Modifier.size(20.dp))
            // A Box rather than a Row, so the text and the checkbox share one 30dp band and are
            // pinned to opposite ends by their own alignment.
            Box(modifier = Modifier.fillMaxWidth().height(30.dp)) {
                MyTextView(
                    configurations = MyTextViewConfigurations(
                        item.header,
                        style = MaterialTheme.typography.titleMedium,
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                )
                // The checkbox is composed only while selection is enabled. For a group whose item
                // list is empty, containsAll returns true, so it would show as checked.
                if (input.isSelectionEnabled.value) {
                    // Checked only when every item of this date is selected; toggling selects the whole date
                    Checkbox(
                        modifier = Modifier
                            .align(Alignment.CenterEnd),
                        checked = input.selectedMediaContent.containsAll(item.items),
                        onCheckedChange = {
                            output.selectDate(item.header)
                        },
                    )
                }
            }
            Spacer(modifier = Modifier.size(5.dp))
        }
    }
}
