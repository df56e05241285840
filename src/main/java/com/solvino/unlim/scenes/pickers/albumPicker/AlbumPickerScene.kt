/*
 * Switches on input.state between two screens. AlbumList calls output.addToAlbum when an album is
 * tapped, or in edit mode opens an options dialog that leads to rename or delete. NewAlbumForm
 * collects a name for output.createAlbum. Neither screen holds album data: they change
 * input.state, call output actions and redraw from output.albums, output.loading and
 * output.createAlbumError. Dialog and text-field state is remembered inside each screen, so it
 * resets whenever the user moves between them.
 */
package com.solvino.unlim.scenes.pickers.albumPicker

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvino.unlim.R
import com.solvino.unlim.core.services.albums.Album
import com.solvino.unlim.scenes.main.MainActivity
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.diaolog.MyAlertDialog
import com.solvino.unlim.uikit.view.diaolog.MyInputDialog
import com.solvino.unlim.uikit.view.diaolog.MyInputDialogConfiguration
import com.solvino.unlim.uikit.view.text.MyTextField
import com.solvino.unlim.uikit.view.text.MyTextFieldConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Album picker sheet: the album list (a tap adds the input media to that album, or in edit mode
 * offers rename and delete) and the form that creates a new album.
 */
@Composable
fun AlbumPickerScene(
    input: AlbumPickerInput,
    output: AlbumPickerOutput
) {
    // Back from the new-album form returns to the list instead of closing the sheet.
    BackHandler(input.state.value == AlbumPickerState.CREATENEWALBUM) {
        input.state.value = AlbumPickerState.LIST
    }

    UnlimCloudTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = large),
            verticalArrangement = Arrangement.spacedBy(medium)
        ) {
            // The when covers both states, and only the matching screen stays composed. Leaving
            // AlbumList drops its edit mode and any pending dialog, and each visit to NewAlbumForm
            // starts with an empty name.
            when (input.state.value) {
                AlbumPickerState.LIST -> AlbumList(input, output)
                AlbumPickerState.CREATENEWALBUM -> NewAlbumForm(input, output)
            }
        }
    }
}

/**
 * Builds a header row, the error line, a keyed album list and up to three dialogs, all driven by
 * the local states below.
 */
@Composable
private fun AlbumList(
    input: AlbumPickerInput,
    output: AlbumPickerOutput
) {
    // editMode decides what a tap on an album does. Each nullable album below opens one dialog
    // while it is non-null, and setting it back to null closes that dialog.
    val editMode = remember { mutableStateOf(false) }
    val editedAlbum = remember { mutableStateOf<Album?>(null) }
    val renamedAlbum = remember { mutableStateOf<Album?>(null) }
    val deletedAlbum = remember { mutableStateOf<Album?>(null) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = medium),
        horizontalArrangement = Arrangement.spacedBy(medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This press goes through MainActivity.onBackPressedDispatcher rather than changing
        // input.state, so it is handled like a system back press. The scene's BackHandler is
        // disabled in the LIST state.
        IconButton(
            modifier = Modifier.size(40.dp),
            onClick = { MainActivity.onBackPressedDispatcher.onBackPressed() },
            content = ComposableSingletonsAlbumPickerSceneKt.lambda_1
        )
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(id = R.string.gallery_scene_menu_album_title),
                style = MaterialTheme.typography.titleLarge
            ),
            modifier = Modifier.weight(1f)
        )
        // ComposableSingletonsAlbumPickerSceneKt.lambda_2 appears only while output.loading is
        // true. The form header shows the same content under the same rule.
        AnimatedVisibility(
            visible = output.loading.value,
            content = ComposableSingletonsAlbumPickerSceneKt.lambda_2
        )
        // The button flips editMode and shows the current mode through its type: Filled while
        // editing, Text otherwise.
        MyButton(
            configurations = MyButtonConfigurations(
                text = stringResource(id = R.string.album_picker_scene_edit_title),
                type = if (editMode.value) MyButtonType.Filled else MyButtonType.Text,
                onClick = { editMode.value = !editMode.value }
            )
        )
        MyButton(
            configurations = MyButtonConfigurations(
                text = stringResource(id = R.string.album_picker_scene_add_new_album_button_title),
                type = MyButtonType.FilledTonal,
                onClick = { input.state.value = AlbumPickerState.CREATENEWALBUM }
            )
        )
    }

    // createAlbumError is shown on the list as well, so an error from the form stays visible here
    // for as long as output holds it.
    ErrorText(output)

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(medium)
    ) {
        // Rows are keyed by album.key so they keep their identity when the list changes.
        // LazyColumn requires these keys to be unique across output.albums.
        items(output.albums, key = { album -> album.key }) { album ->
            val viewModel: AlbumPickerItemViewModel = hiltViewModel()
            // remember(album) recomputes the item output only when this row's album changes, not
            // on every recomposition.
            val itemOutput = remember(album) { viewModel.transform(AlbumPickerItemInput(album)) }
            AlbumPickerItemView(itemOutput) {
                // In edit mode a tap opens the options dialog. Otherwise the album is added only
                // when nothing is loading. For example, with editMode false and loading true, the
                // tap does nothing.
                if (editMode.value) editedAlbum.value = album
                else if (!output.loading.value) output.addToAlbum(album)
            }
        }
    }

    // In the options dialog, confirm leads to rename and the third option leads to delete. Both
    // handlers clear editedAlbum first, so this dialog closes as the next one opens.
    editedAlbum.value?.let { album ->
        MyAlertDialog(
            title = album.name,
            text = "",
            confirmText = stringResource(id = R.string.album_picker_scene_more_info_rename_title),
            cancelText = stringResource(id = R.string.album_picker_scene_more_info_cancel_title),
            thirdOptionText = stringResource(id = R.string.album_picker_scene_more_info_delete_title),
            onThirdOptionClicked = {
                editedAlbum.value = null
                deletedAlbum.value = album
            },
            onDismiss = { editedAlbum.value = null },
            onConfirm = {
                editedAlbum.value = null
                renamedAlbum.value = album
            }
        )
    }

    // The rename dialog shows the current name as its placeholder. Confirming closes the dialog
    // before output.renameAlbum receives the entered text.
    renamedAlbum.value?.let { album ->
        MyInputDialog(
            conf = MyInputDialogConfiguration(
                title = stringResource(id = R.string.album_picker_scene_rename_title),
                fieldPlaceHolder = album.name,
                confirmButtonText = stringResource(id = R.string.album_picker_scene_rename_save_title),
                cancelButtonText = stringResource(id = R.string.album_picker_scene_rename_cancel_title),
                isLoading = output.loading.value
            ),
            onDismiss = { renamedAlbum.value = null },
            onConfirm = { newName ->
                renamedAlbum.value = null
                output.renameAlbum(album, newName)
            }
        )
    }

    // The delete confirmation's button reflects output.loading. Confirming clears deletedAlbum and
    // then calls output.deleteAlbum.
    deletedAlbum.value?.let { album ->
        MyAlertDialog(
            confirmLoading = output.loading.value,
            title = album.name,
            text = stringResource(id = R.string.album_picker_scene_delete_alert_text),
            confirmText = stringResource(id = R.string.album_picker_scene_delete_alert_confirm),
            cancelText = stringResource(id = R.string.album_picker_scene_delete_alert_cancel),
            onDismiss = { deletedAlbum.value = null },
            onConfirm = {
                deletedAlbum.value = null
                output.deleteAlbum(album)
            }
        )
    }
}

/**
 * Builds a header whose icon button returns to the list, a single-line name field, the shared
 * error line, and cancel and save buttons.
 */
@Composable
private fun NewAlbumForm(
    input: AlbumPickerInput,
    output: AlbumPickerOutput
) {
    // This state is remembered only while the form is composed, so the name is empty each time the
    // form opens.
    val name = remember { mutableStateOf(TextFieldValue("")) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = medium),
        horizontalArrangement = Arrangement.spacedBy(medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            modifier = Modifier.size(40.dp),
            onClick = { input.state.value = AlbumPickerState.LIST },
            content = ComposableSingletonsAlbumPickerSceneKt.lambda_3
        )
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(id = R.string.album_picker_create_new_album_title),
                style = MaterialTheme.typography.titleLarge
            ),
            modifier = Modifier.weight(1f)
        )
        AnimatedVisibility(
            visible = output.loading.value,
            content = ComposableSingletonsAlbumPickerSceneKt.lambda_2
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = large),
        verticalArrangement = Arrangement.spacedBy(medium)
    ) {
        MyTextField(
            configurations = MyTextFieldConfigurations(
                text = name,
                placeHolder = stringResource(id = R.string.album_picker_scene_add_new_album_name_placeholder),
                isSingleLine = true
            )
        )
    }

    ErrorText(output)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = large),
        horizontalArrangement = Arrangement.spacedBy(large),
        verticalAlignment = Alignment.Top
    ) {
        MyButton(
            configurations = MyButtonConfigurations(
                text = stringResource(id = R.string.album_picker_scene_add_new_album_cancel_button_title),
                type = MyButtonType.Text,
                onClick = { input.state.value = AlbumPickerState.LIST }
            ),
            modifier = Modifier.weight(1f)
        )
        // Sends the field text to output.createAlbum exactly as typed, and the button shows
        // loading from output.loading. The form stays open here; only a state change elsewhere
        // returns to the list.
        MyButton(
            configurations = MyButtonConfigurations(
                text = stringResource(id = R.string.album_picker_scene_save_new_album_name_title),
                type = MyButtonType.Filled,
                isLoading = output.loading.value,
                onClick = { output.createAlbum(name.value.text) }
            ),
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Draws nothing while createAlbumError is null; otherwise it shows the message in the theme's
 * error colour.
 */
@Composable
private fun ErrorText(output: AlbumPickerOutput) {
    output.createAlbumError.value?.let { error ->
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = error,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.error
            ),
            modifier = Modifier.padding(horizontal = large)
        )
    }
}
