/*
 * Builds the body of the sync settings dialog as a Compose layout with three rounded cards:
 * switches for sync options, an entry that opens the duplicates scene, and a lazy list of the
 * folders chosen for syncing. Every state shown is read from the output object, and every user
 * action is passed back to it, either as a SyncOptions value or as a folder removal, so this class
 * keeps no state of its own. The one exception is the folder picker. It is requested only by
 * setting the shared pickFolderDelegate flag to true, and clearing that flag is left to whoever
 * holds it.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CopyAll
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.solvino.unlim.R
import com.solvino.unlim.core.services.sync.SyncOptions
import com.solvino.unlim.router.Router
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.menu.MenuButton
import com.solvino.unlim.uikit.view.menu.MenuButtonConfigurations
import com.solvino.unlim.uikit.view.switch_.MySwitchView
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Holds nothing beyond its two constructor arguments. Writing to pickFolderDelegate is the only
 * way this content asks for a folder to be picked.
 */
internal class SyncSettingsDialogContent(
    private val output: SyncSettingsOutput,
    private val pickFolderDelegate: MutableState<Boolean>
) {

    /**
     * Declared as an invoke operator so a holder can render the content by calling the instance
     * like a composable function. The outer padding pd is applied once, around all three cards.
     */
    @Composable
    operator fun invoke(pd: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pd),
            verticalArrangement = Arrangement.spacedBy(small),
        ) {
            // Modifier order matters here. The first padding(large) acts as a margin outside the
            // card, clip and background then paint the rounded surface, and the last
            // padding(medium) insets the switches inside it. Moving padding(large) after
            // background would paint the margin as well.
            Column(
                modifier = Modifier
                    .padding(large)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(large))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(medium),
                verticalArrangement = Arrangement.spacedBy(small),
            ) {
                // The lambda ignores the new checked value and only sends the option to
                // output.action. The switch therefore changes only if output then updates
                // imageLabelingEnabled. The same holds for the two switches below.
                MySwitchView(
                    title = stringResource(id = R.string.sync_settings_dialog_option_image_label_title),
                    subtitle = stringResource(id = R.string.sync_settings_dialog_option_image_label_subtitle),
                    checked = output.imageLabelingEnabled.value,
                    onCheckedChanged = {
                        output.action.invoke(SyncOptions.ImageLabeling)
                    },
                )
                MySwitchView(
                    title = stringResource(id = R.string.sync_settings_dialog_option_face_recognition_title),
                    subtitle = stringResource(id = R.string.sync_settings_dialog_option_face_recognition_subtitle),
                    checked = output.faceRecognitionEnabled.value,
                    onCheckedChanged = {
                        output.action.invoke(SyncOptions.FaceRecognition)
                    },
                )
                MySwitchView(
                    title = stringResource(id = R.string.sync_settings_dialog_option_auto_album_title),
                    subtitle = stringResource(id = R.string.sync_settings_dialog_option_auto_album_subtitle),
                    checked = output.autoAlbumEnabled.value,
                    onCheckedChanged = {
                        output.action.invoke(SyncOptions.AutoAlbum)
                    },
                )
            }

            // heightIn keeps this card at least 80 dp tall, even when the menu button inside needs
            // less height.
            Column(
                modifier = Modifier
                    .padding(large)
                    .fillMaxWidth()
                    .heightIn(min = 80.dp)
                    .clip(RoundedCornerShape(large))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(medium),
                verticalArrangement = Arrangement.spacedBy(smallest),
            ) {
                // A tap opens the duplicates scene with an empty callback, so nothing here reacts
                // when that scene returns. A long press does nothing.
                MenuButton(configurations = MenuButtonConfigurations(
                    title = stringResource(id = R.string.sync_settings_duplicate_detector_title),
                    icon = Icons.Rounded.CopyAll,
                    titleColor = MaterialTheme.colorScheme.onBackground,
                    subtitle = stringResource(id = R.string.sync_settings_duplicate_detector_subtitle),
                    subtitleColor = MaterialTheme.colorScheme.onBackground.secondary(),
                    iconBackgroundColor = MaterialTheme.colorScheme.primary,
                    iconTint = MaterialTheme.colorScheme.primary.last(),
                ), onclick = {
                    Router.openDuplicatesScene {}
                }, onLongClick = {})
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The section title sits outside the card, and its horizontal padding of large
                // lines it up with the card's margin below.
                MyTextView(
                    configurations = MyTextViewConfigurations(
                        text = stringResource(id = R.string.sync_settings_dialog_folders_to_sync_title),
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.W500,
                    ),
                    modifier = Modifier.padding(horizontal = large)
                )
                Column(
                    modifier = Modifier
                        .padding(large)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(large))
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(medium),
                    verticalArrangement = Arrangement.spacedBy(smallest),
                ) {
                    LazyColumn {
                        // The header appears only when at least one folder is listed. With an
                        // empty list the LazyColumn shows just the footer, so the user can still
                        // add a folder.
                        if (output.foldersToSync.isNotEmpty()) {
                            item {
                                LazyListHeader(title = stringResource(id = R.string.sync_settings_dialog_folders_to_sync_add_folder_title))
                            }
                        }

                        val foldersToSync = output.foldersToSync
                        // No key is given, so rows are identified by position, and removing a
                        // folder shifts every row after it. A tap on a folder does nothing; only a
                        // long press acts.
                        items(foldersToSync) { photoFolder ->
                            MenuButton(configurations = MenuButtonConfigurations(
                                title = photoFolder.name,
                                subtitle = photoFolder.path,
                                icon = Icons.Rounded.Folder,
                                iconBackgroundColor = MaterialTheme.colorScheme.primary,
                                titleColor = MaterialTheme.colorScheme.onBackground,
                                subtitleColor = MaterialTheme.colorScheme.onBackground.secondary(),
                                iconTint = MaterialTheme.colorScheme.primary.last(),
                            ),
                                onclick = {},
                                onLongClick = {
                                    // At least one folder has to stay selected for syncing
                                    if (output.foldersToSync.count() > 1) {
                                        // The rule that one folder must stay is enforced only by
                                        // the count check above; removal itself happens in
                                        // output.removeFolderFromSync, and with exactly one folder
                                        // the long press does nothing.
                                        output.removeFolderFromSync(photoFolder)
                                    }
                                },
                            )
                        }

                        // The footer is always the last item. Its click only sets the shared flag
                        // to true and never resets it, so a second tap while the flag is still
                        // true changes nothing.
                        item {
                            LazyListFooter(
                                onClick = {
                                    pickFolderDelegate.value = true
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
