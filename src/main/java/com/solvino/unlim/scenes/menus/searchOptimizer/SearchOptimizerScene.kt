/*
 * Composable UI for a search optimization screen: a progress card for image labeling, a grid of
 * detected faces that can be named, and a bottom bar for grouping selected faces. All displayed
 * state is read from `output` (`imageLabelingProgress`, `loading`, `faceContents`,
 * `groupingFaces`) plus `input.isSelectionEnabled`, so the UI recomposes as those values change.
 * User actions go back through `output` calls: `start`, `changeSelectionState`, `namePerson` and
 * `groupSelectedFaces`. The only local state is in `FaceContents`, which remembers which face is
 * being named and the grid's minimum cell width. `SearchOptimizerScene` wraps everything in the
 * app theme and a `Scaffold`, then hands the scaffold's inner padding to `SearchOptimizerContent`.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material.icons.rounded.PersonSearch
import androidx.compose.material.icons.rounded.SavedSearch
import androidx.compose.material.icons.rounded.TaskAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.navigationBarPadding
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.diaolog.MyInputDialog
import com.solvino.unlim.uikit.view.diaolog.MyInputDialogConfiguration
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.uikit.view.menu.VerticalMenuItem
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Public string constant whose value is its own name, so other code can refer to this scene by the
 * same string.
 */
const val SearchOptimizerSceneKey = "SearchOptimizerSceneKey"

/**
 * Renders a header with a title, an edit/cancel toggle and a subtitle, then an adaptive grid of
 * faces, and finally a naming dialog that appears only while `labelFaceId` holds a face id.
 */
@Composable
internal fun FaceContents(
    input: SearchOptimizerInput,
    output: SearchOptimizerOutput
) {
    // Id of the face currently being named; the naming dialog is shown while it is set
    var labelFaceId by remember {
        mutableStateOf<String?>(null)
    }
    // Minimum cell width for the adaptive grid. With 2dp spacing and a 360dp-wide grid, (360 + 2)
    // / (100 + 2) gives 3 columns, each about 118.7dp wide.
    var faceWidth by remember {
        mutableStateOf(100.dp)
    }
    Column(
        modifier =
            Modifier.fillMaxWidth(),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(large),
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MyTextView(
                    MyTextViewConfigurations(
                        text =
                            stringResource(
                                R.string.search_optimizer_scene_faces_title,
                            ),
                        style = MaterialTheme.typography.titleMedium,
                    ),
                )
                // The label follows `isSelectionEnabled`: it shows the edit text when selection is
                // off and the cancel text when it is on, so the same control both enters and
                // leaves selection mode.
                MyTextView(
                    MyTextViewConfigurations(
                        text =
                            stringResource(
                                if (!input.isSelectionEnabled.value) {
                                    R.string.search_optimizer_scene_edit_faces_title
                                } else {
                                    R.string.search_optimizer_scene_edit_faces_cancel_title
                                },
                            ),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primary,
                    ),
                    modifier =
                        Modifier
                            .clickable {
                                // Both states make the same call with `null`, so it is up to
                                // `changeSelectionState` to act on the current state. Because
                                // `clickable` comes before `padding`, the tap area includes the
                                // vertical padding.
                                output.changeSelectionState(null)
                            }.padding(vertical = large),
                )
            }
            MyTextView(
                MyTextViewConfigurations(
                    text =
                        stringResource(
                            R.string.search_optimizer_scene_faces_subtitle,
                        ),
                    style = MaterialTheme.typography.labelMedium,
                    fontWeight = FontWeight.W400,
                    color =
                        MaterialTheme.colorScheme.onBackground.secondary(),
                ),
            )
        }
        // The 80dp bottom content padding lets the last row scroll that far above the grid's
        // bottom edge.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(faceWidth),
            contentPadding = PaddingValues(bottom = 80.dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            content = {
                items(output.faceContents) { face ->
                    FaceContentItem(
                        face,
                        input,
                        output,
                        labelFaceId,
                    ) { id ->
                        labelFaceId = id
                    }
                }
            },
        )
    }
    // The id is captured as `faceId`, so a confirm names the face that opened the dialog. Both
    // paths reset `labelFaceId` to `null`, which removes the dialog on the next recomposition. On
    // confirm, `namePerson` runs before that reset.
    labelFaceId?.let { faceId ->
        MyInputDialog(
            MyInputDialogConfiguration(
                title =
                    stringResource(
                        R.string.search_optimizer_scene_label_face_dialog_title,
                    ),
                subtitle =
                    stringResource(
                        R.string.search_optimizer_scene_label_face_dialog_subtitle,
                    ),
                confirmButtonText =
                    stringResource(
                        R.string.search_optimizer_scene_label_face_dialog_confirm,
                    ),
                cancelButtonText =
                    stringResource(
                        R.string.search_optimizer_scene_label_face_dialog_cancel,
                    ),
            ),
            onDismiss = {
                labelFaceId = null
            },
            onConfirm = { name ->
                output.namePerson(faceId, name)
                labelFaceId = null
            },
        )
    }
}

/**
 * One progress row: a check icon once finished or a loader while running, the title, and a
 * right-aligned counter such as "3/10" for 3 finished items out of 10.
 */
@Composable
private fun SearchOptimizerItem(
    progress: SearchOptimizationProgress,
    title: String,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (progress.isFinished) {
                Icon(
                    Icons.Rounded.Done,
                    "Image progress done",
                    tint = MaterialTheme.colorScheme.primary,
                )
            } else {
                LoadingProgress()
            }
            MyTextView(
                MyTextViewConfigurations(
                    text = title,
                    style = MaterialTheme.typography.labelLarge,
                    fontWeight = FontWeight.W400,
                ),
            )
        }
        // The counter is built directly from `finishedAmount` and `amount`, with no formatting or
        // bounds check, so it shows whatever values the progress object holds.
        MyTextView(
            MyTextViewConfigurations(
                text =
                    "${progress.finishedAmount}/${progress.amount}",
                style = MaterialTheme.typography.labelLarge,
                fontWeight = FontWeight.W600,
            ),
        )
    }
}

/**
 * Card summarizing image labeling. The outer padding acts as a margin, `clip` and `background`
 * draw the rounded surface, and the inner padding spaces the content from the card edge, so the
 * order of these modifiers matters.
 */
@Composable
internal fun SearchOptimizerLayout(
    input: SearchOptimizerInput,
    output: SearchOptimizerOutput
) {
    Column(
        modifier =
            Modifier
                .padding(large)
                .clip(RoundedCornerShape(large))
                .background(MaterialTheme.colorScheme.surface)
                .padding(large),
        verticalArrangement = Arrangement.spacedBy(large),
        horizontalAlignment = Alignment.Start,
    ) {
        // Read once and used for both the icon and the title, so the two always agree within a
        // single composition.
        val isFinished = output.imageLabelingProgress.value.isFinished
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector =
                    if (isFinished) {
                        Icons.Rounded.TaskAlt
                    } else {
                        Icons.Rounded.SavedSearch
                    },
                contentDescription = "",
                modifier =
                    Modifier
                        .size(32.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
            MyTextView(
                MyTextViewConfigurations(
                    text =
                        if (isFinished) {
                            stringResource(
                                R.string.search_optimizer_image_labeling_optimized_title,
                            )
                        } else {
                            stringResource(
                                R.string.search_optimizer_image_labeling_not_labeled_items_title,
                            )
                        },
                    style = MaterialTheme.typography.bodyLarge,
                ),
            )
        }
        // The progress row is shown only while `output.loading` is true, and it animates in and
        // out as that value changes.
        AnimatedVisibility(
            visible = output.loading.value,
        ) {
            SearchOptimizerItem(
                output.imageLabelingProgress.value,
                title =
                    stringResource(R.string.search_optimizer_image_labeling_title),
            )
        }
        // Three cases follow. When labeling is finished, an info text is shown. When it is neither
        // finished nor loading, the start button is shown. While loading, neither appears, so only
        // the progress row above is visible.
        if (output.imageLabelingProgress.value.isFinished) {
            MyTextView(
                MyTextViewConfigurations(
                    text =
                        stringResource(R.string.search_optimizer_scene__info_title),
                    style = MaterialTheme.typography.labelMedium,
                    fontWeight = FontWeight.W400,
                    color =
                        MaterialTheme.colorScheme.onBackground.secondary(),
                ),
            )
        } else if (!output.loading.value) {
            // Tapping the button calls `output.start`. Once `loading` turns true the button
            // disappears, which keeps it from being pressed again during that run.
            MyButton(
                MyButtonConfigurations(
                    text =
                        stringResource(R.string.search_optimizer_scene_begin_title),
                    type = MyButtonType.Text,
                    onClick = {
                        output.start()
                    },
                ),
            )
        }
    }
}

/**
 * Entry composable: applies `UnlimCloudTheme`, fills the screen with a `Scaffold` and passes the
 * scaffold's content padding through to `SearchOptimizerContent`.
 */
@Composable
fun SearchOptimizerScene(
    input: SearchOptimizerInput,
    output: SearchOptimizerOutput
) {
    UnlimCloudTheme {
        Scaffold(
            modifier =
                Modifier
                    .fillMaxSize(),
        ) {
            SearchOptimizerContent(input, output, it)
        }
    }
}

/**
 * Bottom action bar. `clip` comes before `background`, so only the top corners are rounded. The
 * navigation-bar padding is applied after the background, so the surface colour extends under that
 * inset while the menu items sit above it.
 */
@Composable
internal fun SelectOptions(
    input: SearchOptimizerInput,
    output: SearchOptimizerOutput
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = large, topEnd = large))
                .padding(0.dp)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(bottom = navigationBarPadding()),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // The single action groups the selected faces through `groupSelectedFaces`. The item's
        // loading state follows `groupingFaces`, so it shows progress while grouping is running.
        VerticalMenuItem(
            title =
                stringResource(
                    R.string.search_optimizer_scene_option_same_person_title,
                ),
            icon = Icons.Rounded.PersonSearch,
            loading = output.groupingFaces.value,
            onClick = {
                output.groupSelectedFaces()
            },
        )
    }
}
