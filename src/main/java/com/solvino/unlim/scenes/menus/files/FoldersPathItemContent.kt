/*
 * Draws one entry of the folder path as a row inside a lazy list, chosen by index from items. The
 * entry matching the last element of output.foldersTree is styled as the current folder. The root
 * entry also gets a tappable folder icon that returns home, and its title comes from a string
 * resource. Every entry shows an arrow before its title.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowRight
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.solvino.unlim.R
import com.solvino.unlim.core.repository.folder.Folder
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.tertiary
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * The lazy list's item count must match items.size, because invoke reads items directly by index.
 */
internal class FoldersPathItemContent(
    private val items: List<Folder>,
    private val output: FileSceneOutput,
    ) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws if index is out of range for items.
        val item = items[index]
        // last() throws on an empty foldersTree, so the tree must hold at least one folder
        // whenever a path entry is drawn; the match uses Folder's equality.
        val isCurrentFolder = output.foldersTree.last() == item
        Row(
            modifier = Modifier
                .height(40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The root folder has key "0"
            if (item.key == "0") {
                // Only the root entry has a click target in this row; the other entries react to
                // no taps here.
                Icon(
                    modifier = Modifier
                        .size(30.dp)
                        .clickable {
                            // A new GoHomeAction is built and invoked on each tap; none is
                            // held between clicks.
                            GoHomeAction(output)()
                        },
                    imageVector = Icons.Rounded.Folder,
                    contentDescription = "home folder",
                    tint = MaterialTheme.colorScheme.onBackground.tertiary(),
                )
            }
            // The arrow comes before every title, the root's included, and has an empty
            // description.
            Icon(
                modifier = Modifier
                    .height(24.dp),
                imageVector = Icons.Rounded.ArrowRight,
                contentDescription = "",
            )
            // Example: with foldersTree [root, A] and items [root, A], index 1 shows A in primary
            // at W500, while index 0 shows the main-folder title in the secondary tint at W400.
            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = if (item.key == "0") stringResource(R.string.files_scene_main_folder_title) else item.title,
                    style = MaterialTheme.typography.bodyMedium,
                    color = if (isCurrentFolder) MaterialTheme.colorScheme.primary
                    else MaterialTheme.colorScheme.onBackground.secondary(),
                    fontWeight = if (isCurrentFolder) FontWeight.W500 else FontWeight.W400,
                )
            )
        }

    }
}
