package com.solvino.unlim.scenes.menus.files

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.diaolog.MyAlertDialog
import com.solvino.unlim.uikit.view.diaolog.MyDialog
import com.solvino.unlim.uikit.view.diaolog.MyDropDownMenu
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

@Composable
private fun Toolbar(input: FileSceneInput, output: FileSceneOutput) {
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

                Spacer(
                    modifier = Modifier.size(10.dp),
                )

                AnimatedVisibility(visible = output.hasSyncInProgress.value) {
                    CircularProgressIndicator()
                }

                AnimatedVisibility(visible = output.hasDownloadInProgress.value) {
                    CircularProgressIndicator()
                }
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

                    MyDropDownMenu(
                        more.value,
                        {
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
                        more.value = false
                    }
                }
            }
        }
    }

    if (createFolder.value) {
        MyDialog(
            content = {
                CreateFolderDialog(output) { createFolder.value = false }
            },
            onDismiss = { createFolder.value = false },
        )
    }

    if (renameFolder.value) {
        MyDialog(
            content = {
                RenameFolderDialog(output) { renameFolder.value = false }
            },
            onDismiss = { renameFolder.value = false },
        )
    }

    if (deleteFolder.value) {
        val folderTitle = output.foldersTree.last().title
        // Path of the current folder built from the keys of the whole tree
        val fullPath = output.foldersTree.joinToString(separator = "/") { it.key }
        MyAlertDialog(
            title = "${stringResource(R.string.files_scene_delete_folder_dialog_title)} $folderTitle",
            message = stringResource(R.string.files_scene_delete_folder_dialog_subtitle),
            confirmButtonText =
            stringResource(
                R.string.files_scene_delete_folder_dialog_delete_title,
            ),
            cancelButtonText = stringResource(R.string.move_to_trash_dialog_cancel_title),
            loading = output.dialogLoading.value,
            onDeny = { deleteFolder.value = false },
            onConfirm = {
                output.deleteFolder(fullPath) {
                    deleteFolder.value = false
                }
            },
        )
    }
}
