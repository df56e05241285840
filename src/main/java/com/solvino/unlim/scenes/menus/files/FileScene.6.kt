package com.solvino.unlim.scenes.menus.files

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FileUpload
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.core.repository.folder.SortType
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

/**
 * Pill-shaped "uploading" chip: a spinner ring with an upload icon, followed by a label. The whole
 * row is one tap target that forwards to onclick; the caller decides what a tap does.
 */
@Composable
internal fun UploadIndicator(
    onclick: () -> Unit,
) {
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
        // Spinner and icon share one 40dp box. The spinner fills the box from its top-left corner,
        // and the 24dp icon is centred over it, so the icon sits inside the ring.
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
            // Icon comes after the spinner so it is drawn on top of it.
            Icon(
                imageVector = Icons.Rounded.FileUpload,
                contentDescription = "Uploading",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp),
                tint = MaterialTheme.colorScheme.secondary,
            )
        }
        // End padding keeps the label off the right edge of the pill. The start side is already
        // spaced from the spinner by the row's arrangement.
        MyTextView(
            myTextViewConfigurations = MyTextViewConfigurations(
                text = stringResource(id = R.string.files_scene_uploading_title),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground,
            ),
            modifier = Modifier
                .padding(end = medium),
        )
    }
}

@Composable
private fun SortType.toText(): String {
    // The when has no else branch, so adding a SortType value fails to compile until it is given a
    // label here.
    return when (this) {
        SortType.Name -> stringResource(id = R.string.sort_type_name)
        SortType.Date -> stringResource(id = R.string.sort_type_date)
        SortType.Size -> stringResource(id = R.string.sort_type_size)
    }
}
