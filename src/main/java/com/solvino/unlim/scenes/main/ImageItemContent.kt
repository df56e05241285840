/*
 * Draws one entry of a lazy list of image files as a 60 dp square thumbnail. ImageItemContent
 * looks up the file by index and passes it to SendGalleryItem. SendGalleryItem loads the image
 * asynchronously through Coil and clips it to small rounded corners.
 */
package com.solvino.unlim.scenes.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.solvino.unlim.uikit.theme.small
import java.io.File

internal class ImageItemContent(
    private val items       :   List<File>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws, and the scope goes unused.
        SendGalleryItem(items[index])
    }
}

@Composable
internal fun SendGalleryItem(item: File) {
    // The painter is remembered for this file, so recomposition keeps the load already under way
    // instead of starting a new one.
    val painter     =   rememberAsyncImagePainter( item )
    // Crop scaling fills the whole square and cuts off the edges of any image that is not square.
    Image (
        modifier            =   Modifier
            .size(60.dp)
            .clip(
                shape = RoundedCornerShape(small)
            ),
        painter             =   painter,
        contentDescription  =   "",
        contentScale        =   ContentScale.Crop
    )
}
