/*
 * Lays out the folder picker as one lazy column: the foldersSubtitle item, an up row while the
 * browsed folder is not the external storage root, an empty-folder message when
 * output.deviceFolders is empty, and a row per entry of output.deviceFolders. The class keeps no
 * state of its own; each composition reads input.fileTree and output, hands row taps to
 * SetFileTreeAction with the target folder, and hands checkbox changes to FolderSyncToggle with
 * that row's folder.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

import android.os.Environment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Body of the folder picker: the subfolders of the browsed folder (input.fileTree). A tap opens a
 * folder, its checkbox adds it to or removes it from the folders to sync.
 */
internal class FolderPickerContent(
    private val input: SyncSettingsInput,
    private val output: SyncSettingsOutput,
) {

    /**
     * Operator invoke lets the holder call an instance like a composable, content(pd); pd pads the
     * list's bounds, while contentPadding insets the items inside them.
     */
    @Composable
    operator fun invoke(pd: PaddingValues) {
        val current = input.fileTree.value
        // The up-row test compares File objects by their paths, so the row appears for every
        // browsed folder other than this exact root path.
        val root = Environment.getExternalStorageDirectory()
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(pd),
            contentPadding = PaddingValues(large),
            verticalArrangement = Arrangement.spacedBy(smallest),
        ) {
            item(content = ComposableSingletonsSyncSettingsDialogKt.foldersSubtitle)

            // Above the storage root a row leads one folder up, as the back gesture does.
            if (current != root) {
                item {
                    // Tapping goes to current.parentFile, or to root when current has no parent;
                    // while browsing root/DCIM/Camera, a tap lands on root/DCIM.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(medium))
                            .clickable(onClick = SetFileTreeAction(input, current.parentFile ?: root))
                            .padding(medium),
                        horizontalArrangement = Arrangement.spacedBy(medium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label is current.path, the full path rather than just the folder
                        // name, and it may wrap onto a second line.
                        ComposableSingletonsSyncSettingsDialogKt.arrowBackIcon()
                        MyTextView(
                            MyTextViewConfigurations(
                                text = current.path,
                                style = MaterialTheme.typography.labelMedium,
                                color = MaterialTheme.colorScheme.onBackground.secondary(),
                                maxLines = 2,
                            )
                        )
                    }
                }
            }

            // The empty message comes after the up row, so an empty folder still offers the way
            // back.
            if (output.deviceFolders.isEmpty()) {
                item(content = ComposableSingletonsSyncSettingsDialogKt.emptyFolderText)
            }

            // The items are given no key, so rows are identified by their position in the list
            // rather than by folder.
            items(output.deviceFolders) { folder ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(medium))
                        .clickable(onClick = SetFileTreeAction(input, folder))
                        .padding(horizontal = medium),
                    horizontalArrangement = Arrangement.spacedBy(medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Folder,
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.primary
                    )
                    // weight(1f) gives the name whatever width the icon and checkbox leave, so a
                    // long name is cut to one line and the checkbox stays at the end of the row.
                    MyTextView(
                        MyTextViewConfigurations(
                            text = folder.name,
                            style = MaterialTheme.typography.bodyLarge,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                        ),
                        modifier = Modifier.weight(1f)
                    )
                    // The checked state is recomputed from output.foldersToSync on each
                    // composition; there is no local checkbox state, so the box shows only what
                    // that collection holds.
                    Checkbox(
                        checked = output.foldersToSync.contains(folder),
                        onCheckedChange = FolderSyncToggle(output, folder),
                    )
                }
            }
        }
    }
}
