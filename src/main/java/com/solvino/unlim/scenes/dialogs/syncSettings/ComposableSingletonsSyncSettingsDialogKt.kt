/*
 * Holds the fixed composable pieces of the sync settings dialog: a top bar whose back button
 * triggers the activity's back dispatcher, a subtitle and an empty-folder message used as lazy
 * list items, and close and back-arrow icons. Each lambda reads its strings from resources and its
 * colors and typography from the current MaterialTheme when it runs. So they must be invoked
 * inside a composition, and the LazyItemScope ones inside a lazy list item.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.scenes.main.MainActivity
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.topBar.TopBar

internal object ComposableSingletonsSyncSettingsDialogKt {

    /**
     * Back presses go through the dispatcher reached on MainActivity itself, so this button
     * follows the same back handling as the system back gesture.
     */
    val topBar: @Composable () -> Unit = {
        TopBar(
            modifier = Modifier.padding(top = 25.dp),
            title = stringResource(R.string.sync_settings_dialog_title),
            showBack = true,
            onBackButtonPressed = { MainActivity.onBackPressedDispatcher.onBackPressed() }
        )
    }

    /**
     * The LazyItemScope receiver lets this be passed straight as a lazy list item; the text is
     * centered, W400 weight, with medium padding around it.
     */
    val foldersSubtitle: @Composable LazyItemScope.() -> Unit = {
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(R.string.sync_settings_dialog_folders_to_sync_subtitle),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurface.secondary(),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W400
            ), modifier = Modifier
                .padding(medium)
                .fillMaxWidth()
        )
    }

    /**
     * Tinted with the theme's error color; the description gives accessibility services a label
     * for the button.
     */
    val removeFolderIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = "Remove folder",
            tint = MaterialTheme.colorScheme.error
        )
    }

    val arrowBackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.ArrowBack,
            contentDescription = ""
        )
    }

    /**
     * Reuses the folder picker's empty-folder string, centered across the full row width.
     */
    val emptyFolderText: @Composable LazyItemScope.() -> Unit = {
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(R.string.folder_picker_scene_empty_folder),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
