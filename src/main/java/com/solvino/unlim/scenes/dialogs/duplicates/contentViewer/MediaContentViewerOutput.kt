/*
 * Pairs the content with its thumbnail File state; assigning a new File makes the viewer load that
 * image.
 */
package com.solvino.unlim.scenes.dialogs.duplicates.contentViewer

import androidx.compose.runtime.MutableState
import com.solvino.unlim.core.repository.MediaContent
import java.io.File

data class MediaContentViewerOutput(
    val content: MediaContent,
    val thumbnail: MutableState<File>,
)
