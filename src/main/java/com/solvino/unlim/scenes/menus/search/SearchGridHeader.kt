/*
 * Draws one date-group header cell for the search grid: the group's header text on the left and,
 * while selection is enabled, a checkbox on the right. The scene input supplies the checkbox state
 * and the scene output receives the toggle, so the checkbox never keeps a value of its own.
 */
package com.solvino.unlim.scenes.menus.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.solvino.unlim.scenes.menus.gallery.io.GalleryItem
import com.solvino.unlim.scenes.menus.search.io.SearchSceneInput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

@Composable
internal fun LazyGridItemScope.SearchGridHeader(
    item: GalleryItem,
    input: SearchSceneInput,
    output: SearchSceneOutput,
) {
    // The fixed 60 dp height holds the 20 dp spacer, the 30 dp row and the 5 dp spacer, which use
    // 55 dp of it.
    Column(
        modifier = Modifier.height(60.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(20.dp))

        Box(modifier = Modifier.fillMaxWidth().height(30.dp)) {
            MyTextView(
                MyTextViewConfigurations(item.header, MaterialTheme.typography.titleMedium),
                modifier = Modifier.align(Alignment.CenterStart)
            )

            if (input.isSelectionEnabled.value) {
                // Checked only when every item of the group is already selected, and an empty
                // group shows as checked. The click ignores the new value and always passes the
                // header to selectDate.
                Checkbox(
                    checked = input.selectedMediaContent.containsAll(item.items),
                    onCheckedChange = { output.selectDate(item.header) },
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
            }
        }

        Spacer(modifier = Modifier.size(5.dp))
    }
}
