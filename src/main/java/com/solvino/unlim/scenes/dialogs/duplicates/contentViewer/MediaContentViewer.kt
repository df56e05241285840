/*
 * Shows one media item's thumbnail, cropped to fill its box over the theme surface colour. Tapping
 * it opens the gallery viewer with this item as the only entry in its list. The image comes from
 * output.thumbnail, a MutableState<File>, so assigning a new File re-runs this composable and
 * loads the new image.
 */
package com.solvino.unlim.scenes.dialogs.duplicates.contentViewer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.VideoFrameDecoder
import com.solvino.unlim.router.Router

@Composable
fun MediaContentViewer(
    modifier: Modifier,
    output: MediaContentViewerOutput,
) {
    val context = LocalContext.current
    // Loader with a video frame decoder so video thumbnails render too
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                add(VideoFrameDecoder.Factory())
            }
            .crossfade(true)
            .build()
    }
    Box(
        modifier
            .background(MaterialTheme.colorScheme.surface)
            .clickable {
                Router.openGalleryViewer(output.content, arrayListOf(output.content)) {

                }
            }
    ) {
        AsyncImage(
            model = output.thumbnail.value,
            contentDescription = "",
            imageLoader = imageLoader,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}
