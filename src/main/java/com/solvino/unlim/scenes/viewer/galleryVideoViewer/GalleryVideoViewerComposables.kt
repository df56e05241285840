/*
 * Supplies two ready-made composable icon lambdas for the video viewer, one for replay 5 and one
 * for forward 10, which can be passed wherever a composable slot is expected.
 */
package com.solvino.unlim.scenes.viewer.galleryVideoViewer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Forward10
import androidx.compose.material.icons.rounded.Replay5
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solvino.unlim.uikit.theme.darkColorPalette

internal object GalleryVideoViewerComposables {
    // region GalleryVideoView
    val replay5 = @Composable {
        // fillMaxSize lets the caller's container set the icon's size, and the tint always comes
        // from the dark palette, whatever the current theme.
        Icon(
            imageVector = Icons.Rounded.Replay5,
            contentDescription = "Replay 5 seconds",
            modifier = Modifier
                .fillMaxSize(),
            tint = darkColorPalette.onBackground
        )
    }
    /**
     * Styled the same way as replay5, so both icons match.
     */
    val forward10 = @Composable {
        Icon(
            imageVector = Icons.Rounded.Forward10,
            contentDescription = "Forward 10 seconds",
            modifier = Modifier
                .fillMaxSize(),
            tint = darkColorPalette.onBackground
        )
    }
    // endregion GalleryVideoView
}
