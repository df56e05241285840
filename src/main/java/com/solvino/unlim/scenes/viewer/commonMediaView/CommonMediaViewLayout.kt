/*
 * Shows a cropped thumbnail once the view model's state holds a file, or else a surface-coloured
 * placeholder with the same modifier.
 */
package com.solvino.unlim.scenes.viewer.commonMediaView

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter

@Composable
fun CommonMediaViewLayout(
    modifier: Modifier, input: CommonMediaViewInput, output: CommonMediaViewOutput
) {
    // Reading the state here makes Compose recompose when the download finishes, which swaps the
    // Spacer for the Image.
    output.thumbnail.value?.let {
        Image(
            modifier = modifier,
            painter = rememberAsyncImagePainter(it),
            contentDescription = input.description,
            contentScale = ContentScale.Crop
        )
    } ?: Spacer(modifier = modifier.background(color = MaterialTheme.colorScheme.surface))
}
