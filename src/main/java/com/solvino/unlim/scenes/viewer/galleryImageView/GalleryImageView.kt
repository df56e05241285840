/*
 * Shows one image file full screen with pan and zoom by hosting a SubsamplingScaleImageView inside
 * Compose, with a circular loader fading in over it while a download runs. The file and the
 * downloading flag are read from output state, and single taps write back to input.showOptions.
 * The view is built once, and the file is only passed to it again when the shown file changes.
 */
package com.solvino.unlim.scenes.viewer.galleryImageView

import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.solvino.unlim.scenes.viewer.galleryImageView.io.GalleryImageViewInput
import com.solvino.unlim.scenes.viewer.galleryImageView.io.GalleryImageViewOutput
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.utils.OnSwipeTouchListener
import java.io.File

@Composable
fun GalleryImageView(
    input : GalleryImageViewInput,
    output :GalleryImageViewOutput,
) {
    // Remembers the file currently shown so the view is only reloaded when it changes
    val lasLoadedValue = remember { mutableStateOf<File?>(null) }
    // Nothing is drawn over the black background until output.image holds a file, so a null image
    // leaves an empty black screen.
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        output.image.value?.let { image ->
            AndroidView(
                factory = { context ->
                    SubsamplingScaleImageView(context).apply {
                        // Applies the rotation stored in the file's EXIF data.
                        orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        // A single tap flips showOptions, and a double tap animates the scale to
                        // 1.3; if animateScale returns null, the safe call skips start.
                        setOnTouchListener(OnSwipeTouchListener(
                            context,
                            zoomer = this,
                            onSingleTap = { input.showOptions.value = !input.showOptions.value},
                            onDoubleTap = {this.animateScale(1.3f)?.start()}
                        ))
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    if(image != lasLoadedValue.value){
                        // update runs on every recomposition, and File equality compares paths, so
                        // the image is only reloaded when the path changes: for example, a.jpg to
                        // a.jpg skips the reload, while a.jpg to b.jpg reloads.
                        view.setImage(ImageSource.uri(image.absolutePath))
                        lasLoadedValue.value = image
                    }
                }
            )
            // The loader is drawn centred over the image and fades as output.downloading toggles.
            AnimatedVisibility(
                output.downloading.value,
                Modifier.align(Alignment.Center),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                ModalDownloadingLoader()
            }
        }
    }
}



/**
 * An 80 dp circle filled with Color.Black.secondary(), holding a white progress indicator inset by
 * small padding.
 */
@Composable
fun ModalDownloadingLoader(){
    Box(modifier = Modifier
        .size(80.dp)
        .clip(CircleShape)
        .background(Color.Black.secondary())
        .padding(small))
    {
        LoadingProgress(Modifier.fillMaxSize(), color = Color.White)
    }
}
