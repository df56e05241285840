/*
 * Draws one face entry of a horizontal lazy list as a tappable column with a round avatar over a
 * one-line name. The class keeps the face list, and the lazy list calls it once per slot with the
 * slot's index. Tapping runs the search action built for that face.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.solvino.unlim.core.services.content.FaceContent
import com.solvino.unlim.uikit.theme.darkColorPalette
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

class PeopleLayoutItem(private val items: List<FaceContent>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        // The index must be within the items list, or an IndexOutOfBoundsException is thrown.
        val faceItem = items[index]

        // The 60.dp column leaves 10.dp beside the 50.dp avatar. A new onClick handler is built on
        // each recomposition and is bound to this face.
        Column(modifier = Modifier
            .width(60.dp)
            .clickable(onClick = PeopleFaceSearchAction(faceItem)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top) {
            // Coil loads largeContour asynchronously. Crop fills the square, and the circular clip
            // then trims the corners.
            Image(painter = rememberAsyncImagePainter(faceItem.face.largeContour),
                contentDescription = "", modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop)

            // A null faceLabel shows as empty text. maxLines = 1 keeps every item at the same
            // height.
            MyTextView(MyTextViewConfigurations(faceItem.faceLabel ?: "",
                MaterialTheme.typography.labelSmall, darkColorPalette.onBackground,
                textAlign = TextAlign.Center, maxLines = 1), Modifier.padding(horizontal = medium))
        }

    }
}
