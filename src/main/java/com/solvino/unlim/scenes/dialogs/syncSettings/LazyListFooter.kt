/*
 * Draws the footer under the folders-to-sync rows: a menu button that runs the caller's onClick,
 * then a full-width centered description in a muted color. It holds no state, so what the button
 * does is decided entirely by the caller.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CreateNewFolder
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.menu.MenuButton
import com.solvino.unlim.uikit.view.menu.MenuButtonConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Last row of the folders-to-sync list: the "add folder" button and what syncing a folder does.
 */
@Composable
fun LazyListFooter(
    onClick: () -> Unit,
) {
    // A full-width column with the smallest spacing between the button and the description.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(smallest),
    ) {
        // The icon is tinted primary.last() on a primary background; long presses get an empty
        // handler, so they do nothing.
        MenuButton(
            configurations = MenuButtonConfigurations(
                title = stringResource(id = R.string.sync_settings_dialog_folders_to_sync_add_title),
                titleColor = MaterialTheme.colorScheme.onBackground,
                icon = Icons.Rounded.CreateNewFolder,
                iconBackgroundColor = MaterialTheme.colorScheme.primary,
                iconTint = MaterialTheme.colorScheme.primary.last(),
            ),
            onclick = onClick,
            onLongClick = {},
        )
        // The description is centered across the full width, inset by small padding, in the
        // secondary shade of onSurface.
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(id = R.string.sync_settings_dialog_folders_to_sync_description),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurface.secondary(),
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(small)
        )
    }
}
