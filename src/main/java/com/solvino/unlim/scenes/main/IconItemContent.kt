/*
 * Draws one entry of a lazy list of files as a generic file icon above the file's name.
 * IconItemContent holds the list and, when invoked with an item scope and index, looks up the file
 * and passes it to SendFileItem. SendFileItem draws a 70 dp surface box holding a 60 dp rounded
 * icon, then the name in up to two centered lines.
 */
package com.solvino.unlim.scenes.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.InsertDriveFile
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.tertiary
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import java.io.File

internal class IconItemContent(
    private val items       :   List<File>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException; the
        // LazyItemScope goes unused.
        SendFileItem(items[index])
    }
}

@Composable
internal fun SendFileItem(item: File) {
    // Width is capped at 100 dp so long names wrap rather than widen the item, and the narrower
    // icon box is centered in that column.
    Column (
        modifier                =   Modifier.widthIn(max = 100.dp),
        verticalArrangement     =   Arrangement.Top,
        horizontalAlignment     =   Alignment.CenterHorizontally
    ) {
        Box (
            modifier            =   Modifier
                .size(70.dp)
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment    =   Alignment.TopStart
        ) {
            // Modifier order matters here: the icon is clipped to the rounded shape before its
            // background is drawn, so the background follows the corners, and the padding applied
            // last shrinks the glyph inside the 60 dp area.
            Icon (
                imageVector         =   Icons.Rounded.InsertDriveFile,
                contentDescription  =   "file",
                modifier            =   Modifier
                    .size(60.dp)
                    .align(alignment = Alignment.Center)
                    .clip(
                        shape   =   RoundedCornerShape( large )
                    )
                    .background(MaterialTheme.colorScheme.surface)
                    .padding( small ),
                tint                =   MaterialTheme.colorScheme.secondary.tertiary()
            )
        }
        // Only the file name is shown, not its path, and the text is limited to two lines.
        MyTextView(
            configurations = MyTextViewConfigurations(
                text                =   item.name,
                style               =   MaterialTheme.typography.labelSmall,
                textAlign           =   TextAlign.Center,
                maxLines            =   2
            )
        )
    }
}
