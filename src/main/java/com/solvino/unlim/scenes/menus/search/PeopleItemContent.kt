/*
 * Draws one face entry of a lazy list as a clickable column 100dp wide, with a round face image
 * above a one-line centered label. The caller passes the whole list and an index, so each call
 * looks up its own item, and a tap sends that face to the output's searchByFace.
 */
package com.solvino.unlim.scenes.menus.search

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
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

class PeopleItemContent(
    val items: List<FaceContent>,
    val output: SearchSceneOutput
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            // The lookup fails for an index outside items, so the list's item count must come from
            // this same list.
            val faceContent = items[index]
            Column(
                modifier = Modifier
                    .width(100.dp)
                    .clickable {
                        // The lambda captures the faceContent of this composition, so a click
                        // searches by the face shown at this index.
                        output.searchByFace(faceContent)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Coil loads the image from largeContour asynchronously, and the painter is
                // remembered so recompositions reuse it.
                val painter = rememberAsyncImagePainter(model = faceContent.face.largeContour)
                // The 80dp image is cropped to fill, then clipped to a circle and centered in the
                // 100dp column, which leaves 10dp on each side.
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .size(80.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
                // A null faceLabel becomes an empty string, and maxLines = 1 keeps a long label to
                // a single line.
                MyTextView(
                    configurations = MyTextViewConfigurations(
                        text = faceContent.faceLabel ?: "",
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    ),
                    modifier = Modifier.padding(horizontal = medium)
                )
            }
        }
    }
}
