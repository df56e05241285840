/*
 * Compose screen for reviewing one media item. It shows a preview with loading and scanning
 * overlays, the item's labels as removable chips, thumbnails of detected faces, and a save button.
 * Everything it displays is read from `output`'s state holders: `mediaFile`, `isHighRes`,
 * `analyzing`, `labels`, `detectedFaces` and `saveInProgress`. Every user action goes back through
 * `output`'s methods: `analyzeImage`, `removeLabel`, `addLabel` and `save`. Only two values live
 * locally, the preview's content scale and whether the add-label dialog is open; the dialog is
 * composed after the Scaffold so it is drawn above the screen.
 */
package com.solvino.unlim.scenes.menus.labeler

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RestartAlt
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.chips.MyChipItem
import com.solvino.unlim.uikit.view.chips.MyChipPresets
import com.solvino.unlim.uikit.view.diaolog.MyInputDialog
import com.solvino.unlim.uikit.view.diaolog.MyInputDialogConfiguration
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

const val MediaLabelSceneKey = "MediaLabelSceneKey"

@Composable
fun MediaLabelScene(
    input: MediaLabelInput,
    output: MediaLabelOutput
) {

    // Preview scaling mode, held with `remember` and not `rememberSaveable`, so it returns to Crop
    // when the composable is recreated, for example on a configuration change. It affects only the
    // main preview; face thumbnails always use Crop.
    var scale by remember {
        mutableStateOf(ContentScale.Crop)
    }

    // Opens the add-label dialog composed at the end of this function. The "add" text sets it to
    // true, and both dismissing and confirming the dialog set it back to false.
    var addLabel by remember {
        mutableStateOf(false)
    }

    // The Scaffold's content padding is not applied. System-bar insets come from the status-bar
    // and navigation-bar padding on the column below instead.
    Scaffold(Modifier.fillMaxSize()) {
        // The whole screen scrolls vertically as one column, so the fixed-height preview and both
        // chip rows scroll together on short screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(large)
        ) {

            // Modifier order matters here. Padding comes before clip and background, so the
            // rounded surface is inset by `large` on every side within the 300dp height. Clickable
            // comes after clip, so the tap area and ripple stay inside the rounded shape.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .padding(large)
                    .clip(RoundedCornerShape(large))
                    .background(MaterialTheme.colorScheme.surface)
                    // Tapping the preview toggles between crop and fit.
                    .clickable {
                        scale = if (scale == ContentScale.Crop) ContentScale.Fit else ContentScale.Crop
                    }
            ) {
                // The image is drawn only when a media value exists; otherwise the box shows just
                // its surface colour. The value goes straight to Coil's async painter as its
                // model.
                output.mediaFile.value?.let {media ->
                    Image(
                        painter = rememberAsyncImagePainter(media),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(large)),
                        contentScale = scale
                    )
                }

                // While `isHighRes` is false, a circular spinner is centred over the preview. It
                // is declared after the image, so the Box draws it on top. It can appear together
                // with the scanning animation below.
                if (!output.isHighRes.value) {
                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .clip(CircleShape)
                            .background(Color.Black.secondary())
                            .padding(small)
                            .align(Alignment.Center)
                    ) {
                        LoadingProgress(
                            modifier = Modifier.fillMaxSize(),
                            color = Color.White
                        )
                    }
                }

                // The Lottie composition and its progress live inside this branch. When
                // `analyzing` turns false they leave composition, so the next analysis starts the
                // animation from its first frame.
                if (output.analyzing.value) {
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.RawRes(R.raw.image_scann)
                    )
                    // `IterateForever` loops the animation for as long as `analyzing` stays true.
                    // Nothing else stops it.
                    val progress by animateLottieCompositionAsState(
                        composition,
                        iterations = LottieConstants.IterateForever
                    )

                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

            // The re-analyze action is shown only when there is a media file. It animates in and
            // out as `mediaFile` changes between null and non-null.
            AnimatedVisibility(output.mediaFile.value != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = large),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The button shows its loading state while `analyzing` is true. Pressing it
                    // calls `analyzeImage` again.
                    MyButton(
                        MyButtonConfigurations(
                            text = stringResource(R.string.media_label_scene_reanalize_title),
                            type = MyButtonType.Text,
                            isLoading = output.analyzing.value,
                            leftIcon = Icons.Rounded.RestartAlt,
                            textColor = MaterialTheme.colorScheme.primary,
                            onClick = {
                                output.analyzeImage()
                            }
                        )
                    )
                }
            }

            // Labels section: a header row with the title and the "add" action, followed by a
            // horizontal row of chips.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = large),
                verticalArrangement = Arrangement.spacedBy(medium),
                horizontalAlignment = Alignment.Start
            ) {
                Row (
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The title switches between two string resources. With zero labels the
                    // empty-state text is used; with one or more, the normal title.
                    MyTextView(
                        MyTextViewConfigurations(
                            text = stringResource(
                                if (output.labels.isNotEmpty())
                                    R.string.media_label_scene_label_title
                                else R.string.media_label_scene_label_empty_title
                            ),
                            style = MaterialTheme.typography.titleMedium
                        ),
                        modifier = Modifier
                            .padding(horizontal = large)
                    )

                    // Padding is applied before clickable, so only the text itself is tappable.
                    // The padding around it does not respond to taps.
                    MyTextView(
                        MyTextViewConfigurations(
                            text = stringResource(R.string.media_label_scene_label_add_title),
                            style = MaterialTheme.typography.titleMedium,
                            color = MaterialTheme.colorScheme.primary
                        ),
                        modifier = Modifier
                            .padding(horizontal = large)
                            .clickable { addLabel = true }
                    )
                }
                // Content padding insets the first and last chips by `large` while still letting
                // chips scroll edge to edge.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = large),
                    horizontalArrangement = Arrangement.spacedBy(small),
                ) {
                    // Each label string is used as both the chip's id and its title, and every
                    // chip is marked selected. Tapping the chip body does nothing. Only the close
                    // action changes state, by passing that same string to `removeLabel`.
                    items(output.labels) {label ->
                        MyChipPresets(
                            item = MyChipItem(
                                id = label,
                                title = label,
                                isSelected = true
                            ),
                            onClicked = {},
                            onClose = {
                                output.removeLabel(label)
                            }
                        )
                    }
                }
            }

            // Faces section, laid out the same way as the labels section but with no add action
            // and with image thumbnails in place of chips.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = large),
                verticalArrangement = Arrangement.spacedBy(medium),
                horizontalAlignment = Alignment.Start
            ) {
                Row (
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Like the labels title, this picks the empty-state string when
                    // `detectedFaces` has no entries.
                    MyTextView(
                        MyTextViewConfigurations(
                            text = stringResource(
                                if (output.detectedFaces.isNotEmpty())
                                    R.string.media_label_scene_faces_title
                                else R.string.media_label_scene_faces_empty_title
                            ),
                            style = MaterialTheme.typography.titleMedium
                        ),
                        modifier = Modifier
                            .padding(horizontal = large)
                    )
                }
                LazyRow(
                    contentPadding = PaddingValues(horizontal = large),
                    horizontalArrangement = Arrangement.spacedBy(small),
                ) {
                    // Each detected face is shown by loading `face.face.largeContour` through Coil
                    // into a fixed 60 by 70 dp cropped tile. The tiles are not clickable.
                    items(output.detectedFaces) {face ->
                        Image(
                            painter = rememberAsyncImagePainter(face.face.largeContour),
                            contentDescription = "",
                            modifier = Modifier
                                .width(60.dp)
                                .height(70.dp)
                                .clip(RoundedCornerShape(small)),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }

            // Adds fixed extra space above the save button, on top of the column's `large`
            // spacing.
            Spacer(modifier = Modifier.size(large))
            // The save button shows its loading state while `saveInProgress` is true. Each press
            // calls `save`.
            MyButton(
                MyButtonConfigurations(
                    text = stringResource(R.string.media_label_scene_save_title),
                    type = MyButtonType.Filled,
                    isLoading = output.saveInProgress.value,
                    onClick = {
                        output.save()
                    }
                ),
                modifier = Modifier
                    .padding(large)
            )
        }
    }

    // The dialog exists only while `addLabel` is true, so closing it removes it from composition
    // entirely.
    if (addLabel) {
        // On confirm, the flag is cleared before the entered text `it` is passed to
        // `output.addLabel`. The dialog therefore closes on the same confirm that adds the label,
        // and nothing here checks or trims the text.
        MyInputDialog(
            conf = MyInputDialogConfiguration(
                title = stringResource(R.string.media_label_scene_add_label_dialog_title),
                confirmButtonText = stringResource(R.string.media_label_scene_add_label_dialog_confirm_title),
                cancelButtonText = stringResource(R.string.media_label_scene_add_label_dialog_cancel_title),
                fieldPlaceHolder = stringResource(R.string.media_label_scene_add_label_dialog_placeholder)
            ),
            onDismiss = {
                addLabel = false
            },
            onConfirm = {
                addLabel = false
                output.addLabel(it)
            },
        )
    }
}
