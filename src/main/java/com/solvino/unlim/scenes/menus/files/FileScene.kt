/*
 * Builds the pieces of a file-browsing screen: a toolbar, a breadcrumb of folders, sort controls,
 * an empty-folder message, bottom bars for selected or moving items, an upload indicator and
 * dialogs for creating and deleting folders. Each composable reads what to show from
 * FileSceneInput, such as selection mode, selected items and files being moved, and from
 * FileSceneOutput, such as the folder tree, sort settings and loading flags. User actions are sent
 * back through FileSceneOutput's methods. Whether a dialog or menu is open is kept in flags
 * remembered inside the composable that owns it, so opening one means setting its flag and
 * recomposing, and closing means clearing it. Folder-level actions such as back navigation, rename
 * and delete appear only while output.foldersTree holds more than one entry.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.text.MyTextFieldConfigurations
import com.solvino.unlim.uikit.view.text.MyTextField
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.utils.declineTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.DriveFileMove
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.solvino.unlim.uikit.view.diaolog.MyAlertDialog
import com.solvino.unlim.uikit.view.menu.VerticalMenuItem
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.North
import androidx.compose.material.icons.rounded.SortByAlpha
import androidx.compose.material.icons.rounded.Sort
import androidx.compose.material.icons.rounded.South
import androidx.compose.material.icons.rounded.Straighten
import androidx.compose.material3.Icon
import com.solvino.unlim.core.repository.folder.SortBy
import com.solvino.unlim.core.repository.folder.SortType
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.view.diaolog.MyDropDownMenu
import com.solvino.unlim.uikit.view.diaolog.MyDropDownMenuItem
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.DropdownMenuItem
import com.solvino.unlim.uikit.view.diaolog.MyDialog
import androidx.compose.material.icons.rounded.FileUpload
import com.solvino.unlim.uikit.theme.smallest

/**
 * A dialog body with a name field and cancel and save buttons. Save passes the typed name and the
 * onDismiss callback on to output.createFolder, so closing the dialog after a save is left to that
 * call. Cancel closes it directly.
 */
@Composable
private fun CreateFolderDialog(output: FileSceneOutput, onDismiss: () -> Unit) {
    // The remembered field value survives recomposition but starts empty again each time the
    // dialog enters composition. Toolbar removes the dialog from composition whenever its
    // createFolder flag goes false.
    val state = remember {
        mutableStateOf(TextFieldValue(""))
    }
    // The padding is applied twice around the clip and background. The outer pass insets the
    // rounded card from the dialog edges, and the inner pass insets the content inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(large)
            .clip(RoundedCornerShape(large))
            .background(MaterialTheme.colorScheme.background)
            .padding(large),
        verticalArrangement = Arrangement.spacedBy(large),
        horizontalAlignment = Alignment.Start
    ) {
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(R.string.files_scene_create_new_folder_dialog_title),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.W400
            )
        )
        MyTextField(
            configurations = MyTextFieldConfigurations(
                text = state,
                placeHolder = stringResource(R.string.files_scene_create_new_folder_dialog_placeholder)
            )
        )
        // Both buttons get weight 1.0f, so they split the row width evenly whatever their label
        // lengths.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            MyButton(
                configurations = MyButtonConfigurations(
                    text = stringResource(id = R.string.files_scene_create_new_folder_dialog_cancel_title),
                    type = MyButtonType.Text,
                    onClick = { onDismiss() },
                ),
                modifier = Modifier.weight(1.0f)
            )
            // The spinner follows output.dialogLoading. The guard only checks that the raw text is
            // not empty, so "" does nothing, while a name of just spaces such as "  " is still
            // sent to createFolder.
            MyButton(
                configurations = MyButtonConfigurations(
                    text = stringResource(id = R.string.files_scene_create_new_folder_dialog_save_title),
                    type = MyButtonType.Filled,
                    isLoading = output.dialogLoading.value,
                    onClick = {
                        if (state.value.text.isNotEmpty()) output.createFolder(
                            state.value.text,
                            onDismiss
                        )
                    }
                ),
                modifier = Modifier.weight(1.0f)
            )
        }
    }
}

/**
 * Shown in place of a folder's contents. The message is pushed 150dp down from the top and centred
 * across the full width instead of being centred vertically.
 */
@Composable
internal fun EmptyFolder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(150.dp))
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(R.string.files_scene_empty_folder_title),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onBackground.secondary(),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W400
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

// Horizontal row showing the chain of parent folders of the current one
@Composable
internal fun FoldersPath(input: FileSceneInput, output: FileSceneOutput) {
    // Each entry of output.foldersTree becomes one FoldersPathItem, in list order. The lazy row
    // composes only the items on screen and pads both ends by large.
    LazyRow(contentPadding = PaddingValues(horizontal = large)) {
        items(output.foldersTree) { parent ->
            FoldersPathItem(output, parent)
        }
    }
}

// Bottom bar shown while files are being moved: count of moving items plus cancel and move actions
@Composable
internal fun MoveActionLayout(input: FileSceneInput, output: FileSceneOutput) {
    // SpaceBetween puts the count column at the left edge and the action buttons at the right edge
    // of the bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = large, topEnd = large))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The number of files being moved, for example "3" when input.movingFiles holds three
            // entries.
            MyTextView(
                MyTextViewConfigurations(
                    text = input.movingFiles.size.toString(),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.W500
                )
            )
            // The same count is handed to declineTo together with the items_declined string, so
            // the label's wording is chosen from the count itself.
            MyTextView(
                MyTextViewConfigurations(
                    text = stringResource(R.string.items_declined).declineTo(input.movingFiles.size),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.W400
                )
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(large),
            verticalAlignment = Alignment.Top
        ) {
            // While a move is running, both buttons are replaced by a spinner, so neither cancel
            // nor a second move can be tapped until isMoving turns false.
            if (output.isMoving.value) {
                LoadingProgress()
            } else {
                // Cancel calls enableFileMove(false). The clip comes before clickable, so the
                // touch ripple stays inside the circular shape, and the padding comes last, so it
                // enlarges the tap target too.
                MyTextView(
                    MyTextViewConfigurations(
                        text = stringResource(R.string.files_scene_action_cancel_move_title),
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.W500
                    ),
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable { output.enableFileMove(false) }
                        .background(MaterialTheme.colorScheme.primary.last())
                        .padding(horizontal = large, vertical = small)
                )
                // moveFiles takes no arguments, so which files are moved and where they go is
                // decided on the output side.
                MyTextView(
                    MyTextViewConfigurations(
                        text = stringResource(R.string.files_scene_action_move_title),
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.W500
                    ),
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable { output.moveFiles() }
                        .background(MaterialTheme.colorScheme.primary.last())
                        .padding(horizontal = large, vertical = small)
                )
            }
        }
    }
}

/**
 * The bottom action bar shown while items are selected, with move, save-to-device and delete
 * entries. Delete is guarded by a confirmation dialog driven by a local flag.
 */
@Composable
fun SelectionActionLayout(
    input: FileSceneInput,
    output: FileSceneOutput,
) {

    // The flag lives only while this composable stays in composition. Leaving selection mode and
    // coming back starts it at false.
    var deleteConfirmation by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topEnd = large,
                    topStart = large,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .background(
                MaterialTheme.colorScheme.surfaceVariant
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // This only switches the screen into move mode through enableFileMove(true). The actual
        // move is started later from MoveActionLayout's move button.
        VerticalMenuItem(
            title = stringResource(R.string.files_scene_menu_move_files_title),
            icon = Icons.Rounded.DriveFileMove,
            loading = output.isMoving.value,
            onClick = { output.enableFileMove(true) }
        )

        // downloadMedia is handed the selection before clear() empties that same collection.
        // Reversing the two steps would pass it an empty selection. Selection mode is then
        // switched off directly through input.
        VerticalMenuItem(
            title = stringResource(R.string.gallery_scene_menu_save_to_device_title),
            icon = Icons.Rounded.Download,
            loading = false,
            onClick = {
                output.downloadMedia(input.selectedMediaContent)
                input.selectedMediaContent.clear()
                input.isSelectionEnabled.value = false
            }
        )

        // The spinner follows output.isDeleting. A tap only raises the confirmation flag and
        // deletes nothing yet.
        VerticalMenuItem(
            title = stringResource(R.string.gallery_scene_menu_delete_title),
            icon = Icons.Rounded.Delete,
            loading = output.isDeleting.value,
            onClick = {
                deleteConfirmation = true
            }
        )
    }

    // Dismiss and confirm both lower the flag first, so the dialog closes in either case. Confirm
    // then calls deleteSelectedFiles, which takes no arguments, so the files to delete are chosen
    // by output.
    if (deleteConfirmation) {
        MyAlertDialog(
            title = stringResource(R.string.files_scene_delete_dialog_title),
            text = stringResource(R.string.files_scene_delete_dialog_subtitle),
            confirmText = stringResource(R.string.files_scene_delete_dialog_confirm_title),
            cancelText = stringResource(R.string.move_to_trash_dialog_cancel_title),
            onDismiss = {
                deleteConfirmation = false
            },
            onConfirm = {
                deleteConfirmation = false
                output.deleteSelectedFiles()
            }
        )
    }
}

// The sort-by row with its label, sort-type dropdown and ascending/descending arrow.
@Composable
fun SortByLayout(
    output: FileSceneOutput
) {
    // Set true by tapping the sort-type label, and set false by picking any item or by dismissing
    // the menu.
    val isMenuOpen = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(R.string.files_scene_sort_title),
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.W400
            )
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(medium)
        ) {
            // The Box holds both the label row and the dropdown, so the menu is anchored at the
            // label's top-start corner.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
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

                    // Shows the current sort type's localized name through the toText helper at
                    // the end of this file.
                    MyTextView(
                        configurations = MyTextViewConfigurations(
                            text = output.sortBy.value.type.toText(),
                            style = MaterialTheme.typography.titleSmall,
                            fontWeight = FontWeight.W400
                        )
                    )
                }

                // Each item calls sort with a copy of the current sortBy that changes only its
                // type and keeps its direction. For example, (Date, descending = true) becomes
                // (Name, descending = true) after picking Name. The menu then closes.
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

            // A 1dp-wide, large-tall vertical divider between the sort-type picker and the
            // direction arrow.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .height(large)
                    .background(MaterialTheme.colorScheme.onBackground.last())
            )

            // The arrow shows North when sortBy is descending and South when it is ascending.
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
                        // A tap flips only the direction and keeps the type, so (Size, descending
                        // = false) becomes (Size, descending = true).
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

/**
 * The top bar has two modes. With selection on, it shows a close icon and the selected count.
 * Otherwise it shows back navigation, progress indicators and a "more" menu. Four remembered flags
 * drive the menu and three dialogs, and the dialogs are composed after the bar itself.
 */
@Composable
internal fun Toolbar(input: FileSceneInput, output: FileSceneOutput) {
    // `more` opens the dropdown. Each of the other three flags shows its dialog below the Row, and
    // each menu item sets its flag and closes the menu in the same click.
    val more = remember { mutableStateOf(false) }
    val createFolder = remember { mutableStateOf(false) }
    val renameFolder = remember { mutableStateOf(false) }
    val deleteFolder = remember { mutableStateOf(false) }
    Row(
        modifier =
            Modifier
                .height(50.dp)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The selection header animates in and out, while the normal-mode rows below use a plain
        // if and disappear at once.
        AnimatedVisibility(visible = input.isSelectionEnabled.value) {
            // Tapping the selection header leaves selection mode
            Row(
                Modifier
                    .padding(start = large)
                    .clip(RoundedCornerShape(small))
                    .clickable { output.changeSelectionMode.invoke(null) },
                horizontalArrangement = Arrangement.spacedBy(small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.onSurface,
                )

                // Shows the count of selected items followed by a space and the localized label,
                // for example "2 " plus that text when two items are selected.
                MyTextView(
                    MyTextViewConfigurations(
                        text = "${input.selectedMediaContent.size} ${stringResource(id = R.string.files_scene_toolbar_selected_title)}",
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.W400,
                    ),
                )
            }
        }

        if (!input.isSelectionEnabled.value) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The back arrow appears only when foldersTree has more than one entry, the same
                // condition that gates the rename and delete menu items.
                if (output.foldersTree.size > 1) {
                    Icon(
                        imageVector = Icons.Rounded.ArrowBackIosNew,
                        contentDescription = "Go back",
                        modifier =
                            Modifier
                                .size(40.dp)
                                .clip(CircleShape)
                                .clickable { output.goBack.invoke() }
                                .padding(medium),
                    )
                }

                // This 10dp gap is kept even when the back arrow is hidden.
                Spacer(
                    modifier = Modifier.size(10.dp),
                )

                // Each indicator animates in or out as its flag on output flips between true and
                // false.
                AnimatedVisibility(visible = output.hasSyncInProgress.value, content = ComposableSingletons.lambda2)

                AnimatedVisibility(visible = output.hasDownloadInProgress.value, content = ComposableSingletons.lambda3)
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.padding(horizontal = small),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Icon(
                        imageVector = Icons.Rounded.MoreVert,
                        contentDescription = "Create new folder",
                        modifier =
                            Modifier
                                .size(40.dp)
                                .clip(CircleShape)
                                .clickable { more.value = true }
                                .padding(medium),
                    )

                    // The arguments are passed by position: the open state first, then the menu
                    // content, and last the trailing lambda that handles dismissal.
                    MyDropDownMenu(
                        more.value,
                        {
                            // Adding a folder is always offered, unlike the two items below.
                            DropdownMenuItem(
                                text = {
                                    MyTextView(
                                        MyTextViewConfigurations(
                                            text = stringResource(R.string.files_scene_toolbar_more_add_folder_title),
                                            style = MaterialTheme.typography.bodyMedium,
                                        ),
                                    )
                                },
                                onClick = {
                                    createFolder.value = true
                                    more.value = false
                                },
                            )
                            // Rename and delete apply to the current folder, so they are offered
                            // only when foldersTree has more than one entry.
                            if (output.foldersTree.size > 1) {
                                DropdownMenuItem(
                                    text = {
                                        MyTextView(
                                            MyTextViewConfigurations(
                                                text = "Rename folder",
                                                style = MaterialTheme.typography.bodyMedium,
                                            ),
                                        )
                                    },
                                    onClick = {
                                        renameFolder.value = true
                                        more.value = false
                                    },
                                )
                                DropdownMenuItem(
                                    text = {
                                        MyTextView(
                                            MyTextViewConfigurations(
                                                text = "Delete folder",
                                                style = MaterialTheme.typography.bodyMedium,
                                            ),
                                        )
                                    },
                                    onClick = {
                                        deleteFolder.value = true
                                        more.value = false
                                    },
                                )
                            }
                        },
                    ) {
                        // Dismissing the menu, for example by tapping outside it, only closes it
                        // and sets no dialog flag.
                        more.value = false
                    }
                }
            }
        }
    }

    // These dialogs sit outside the Row and outside the selection check. An open dialog therefore
    // stays on screen even if selection mode turns on meanwhile.
    if (createFolder.value) {
        // The same close lambda is given both to the dialog body and to MyDialog's own dismissal,
        // so either path lowers the flag.
        MyDialog(
            content = {
                CreateFolderDialog(output) { createFolder.value = false }
            },
            onDismiss = { createFolder.value = false },
        )
    }

    // RenameFolderDialog gets output and a callback that lowers renameFolder.
    if (renameFolder.value) {
        MyDialog(
            content = {
                RenameFolderDialog(output) { renameFolder.value = false }
            },
            onDismiss = { renameFolder.value = false },
        )
    }

    // last() would throw on an empty list. The menu item that raises this flag exists only when
    // foldersTree has more than one entry, and the last entry supplies the title shown in the
    // dialog.
    if (deleteFolder.value) {
        val folderTitle = output.foldersTree.last().title
        // Path of the current folder built from the keys of the whole tree
        val fullPath = output.foldersTree.joinToString(separator = "/") { it.key }
        // With tree keys "a", "b" and "c", fullPath is "a/b/c", recomputed on every recomposition.
        // On confirm the dialog closes only when deleteFolder invokes the passed lambda, and
        // meanwhile the confirm button shows output.dialogLoading.
        MyAlertDialog(
            title = "${stringResource(R.string.files_scene_delete_folder_dialog_title)} $folderTitle",
            text = stringResource(R.string.files_scene_delete_folder_dialog_subtitle),
            confirmText =
            stringResource(
                R.string.files_scene_delete_folder_dialog_delete_title,
            ),
            cancelText = stringResource(R.string.move_to_trash_dialog_cancel_title),
            confirmLoading = output.dialogLoading.value,
            onDismiss = { deleteFolder.value = false },
            onConfirm = {
                output.deleteFolder(fullPath) {
                    deleteFolder.value = false
                }
            },
        )
    }
}

/**
 * A pill made of a spinning ring around an upload icon, with an "uploading" label. Tapping
 * anywhere on the pill calls onclick.
 */
@Composable
internal fun UploadIndicator(
    onclick: () -> Unit,
) {
    // The clip comes before background and clickable, so both the fill and the ripple take the
    // circular shape.
    Row(
        modifier = Modifier
            .padding(smallest)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.secondaryContainer)
            .clickable {
                onclick()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            small,
        ),
    ) {
        // The Box stacks its children. The 40dp spinner fills it, and the 24dp icon's own
        // align(Center) overrides the box's TopStart, so the icon sits centred inside the ring.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.secondaryContainer),
            contentAlignment = Alignment.TopStart,
        ) {
            LoadingProgress(
                modifier = Modifier.size(40.dp),
            )
            Icon(
                imageVector = Icons.Rounded.FileUpload,
                contentDescription = "Uploading",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp),
                tint = MaterialTheme.colorScheme.secondary,
            )
        }
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(id = R.string.files_scene_uploading_title),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground,
            ),
            modifier = Modifier
                .padding(end = medium),
        )
    }
}

/**
 * A composable extension because stringResource needs a composition, so it can only be called from
 * composable code. The when has no else branch, so every SortType constant must be listed here, or
 * this no longer compiles.
 */
@Composable
private fun SortType.toText(): String {
    return when (this) {
        SortType.Name -> stringResource(id = R.string.sort_type_name)
        SortType.Date -> stringResource(id = R.string.sort_type_date)
        SortType.Size -> stringResource(id = R.string.sort_type_size)
    }
}
