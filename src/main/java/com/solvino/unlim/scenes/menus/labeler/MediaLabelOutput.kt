/*
 * Groups the labeler's observable state, such as labels, detected faces and progress flags, with
 * callbacks that analyze the image, edit labels and save.
 */
package com.solvino.unlim.scenes.menus.labeler

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.services.content.FaceContent
import java.io.File

/**
 * Values are Compose snapshot state, so composables reading them recompose when they change.
 */
data class MediaLabelOutput(
    val labels: SnapshotStateList<String>,
    val mediaFile: MutableState<File?>,
    val isHighRes: MutableState<Boolean>,
    val analyzing: MutableState<Boolean>,
    val analyzeImage: () -> Unit,
    val removeLabel: (String) -> Unit,
    val addLabel: (String) -> Unit,
    val detectedFaces: SnapshotStateList<FaceContent>,
    val save: () -> Unit,
    val saveInProgress: MutableState<Boolean>
)
