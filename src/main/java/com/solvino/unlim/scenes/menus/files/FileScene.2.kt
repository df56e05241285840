package com.solvino.unlim.scenes.menus.files

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.utils.declineTo

// Horizontal row showing the chain of parent folders of the current one
@Composable
private fun FoldersPath(input: FileSceneInput, output: FileSceneOutput) {
    // The horizontal padding sits inside the scrolling content, so the first and last chips line
    // up with the screen margin but can still scroll to the edge.
    LazyRow(contentPadding = PaddingValues(horizontal = large)) {
        // One chip is shown per entry of foldersTree, in list order; an empty tree shows an empty
        // row.
        items(output.foldersTree) { parent ->
            FoldersPathItem(output, parent)
        }
    }
}

// Bottom bar shown while files are being moved: count of moving items plus cancel and move actions
@Composable
private fun MoveActionLayout(input: FileSceneInput, output: FileSceneOutput) {
    // SpaceBetween pins the count column to the start and the action buttons to the end, whatever
    // the width of the count text.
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
            MyTextView(
                MyTextViewConfigurations(
                    text = input.movingFiles.size.toString(),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.W500
                )
            )
            // The label is declined by the same count shown above, so the word form always agrees
            // with the number, e.g. 1 item versus 5 items in languages with several plural forms.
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
            // While a move is in progress the cancel and move buttons are replaced by a spinner,
            // so neither action can be triggered again until isMoving turns false.
            if (output.isMoving.value) {
                LoadingProgress()
            } else {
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
