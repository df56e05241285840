/*
 * Declares a composable that takes an optional file and a second nullable file.
 */
package com.solvino.unlim.uikit.view.player

import androidx.compose.runtime.Composable
import java.io.File

@Composable
internal fun MyVideoPlayer(
    file: File? = null,
    secondFile:File?,
) {

}
