/*
 * Draws one album tile from an input and output pair. Clicking the tile passes the album from the
 * input to the caller. The cover image comes from the output's observable state, so the tile
 * redraws when a file arrives. A darkening overlay and the album title are drawn on top of the
 * image.
 */
package com.solvino.unlim.scenes.menus.gallery.album

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.solvino.unlim.core.services.albums.Album
import com.solvino.unlim.scenes.menus.gallery.album.io.AlbumCoverInput
import com.solvino.unlim.scenes.menus.gallery.album.io.AlbumCoverOutput
import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

@Composable
fun AlbumCover(
    input : AlbumCoverInput,
    output: AlbumCoverOutput,
    onClicked: (Album) -> Unit
){
    // The tile is a fixed 150 by 200 dp. Clip comes before background and clickable, so the fill
    // and the touch feedback both follow the rounded corners.
    Box(
        modifier = Modifier.width(150.dp)
            .height(200.dp)
            .clip(RoundedCornerShape(large))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable { onClicked(input.album) },
        content = {
            output.coverImage.value?.run {
                // This is drawn only once coverImage holds a file; until then the tile shows just
                // the surfaceVariant fill. The file is handed to Coil as the model, and Crop
                // scales it to fill the tile, cutting off the edges.
                Image(
                    painter = rememberAsyncImagePainter(model = this),
                    contentDescription = output.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            Spacer(Modifier.fillMaxSize().background(Color.Black.last()))
            Column(
                modifier = Modifier.align(Alignment.BottomStart).padding(medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is pinned bottom-left and painted white, over the Black-based overlay
                // that the Spacer lays across the whole image.
                MyTextView(
                    MyTextViewConfigurations(
                        text = output.title,
                        style = MaterialTheme.typography.titleSmall,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        },
    )
}
