/*
 * Full-screen photo and video picker backed by the device MediaStore. A LaunchedEffect queries the
 * external files collection for image and video rows, ordered by date added, on the IO dispatcher.
 * It then replaces the state list that the grid reads. The header has a close icon, a title and a
 * browse button that hands off to onNavigateAction. A tap on a thumbnail returns a one-element
 * list. When media permission is missing the query yields nothing and the grid stays empty.
 */
package com.solvino.unlim.scenes.menus.gallery

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * How many items the visual media picker lets the user choose.
 */
enum class SelectionMode {
    /**
     * The only mode declared; in the grid below each tap yields exactly one uri.
     */
    SINGLE
}

/**
 * Grid of the device's photos and videos; a tap returns that item at once.
 */
@Composable
fun VisualMediaPicker(
    selectionMode: SelectionMode,
    isOrderedSelection: Boolean,
    dynamicTitle: Boolean,
    showMostRecentFirst: Boolean,
    onDismissRequest: () -> Unit,
    onItemsSelected: (List<Uri>) -> Unit,
    onNavigateAction: () -> Unit
) {
    val context = LocalContext.current
    // Remembered across recompositions and written only by the effect below; the grid reads it
    // directly.
    val media = remember { mutableStateListOf<Uri>() }

    // Keyed on the sort direction, so changing showMostRecentFirst cancels a running load and
    // queries again.
    LaunchedEffect(showMostRecentFirst) {
        // The resolver query blocks, so it runs on IO; the list is then updated back on the
        // effect's own dispatcher.
        val found = withContext(Dispatchers.IO) { queryVisualMedia(context, showMostRecentFirst) }
        // Clearing first makes each load replace the previous results instead of appending to
        // them.
        media.clear()
        media.addAll(found)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(large),
            horizontalArrangement = Arrangement.spacedBy(medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = "Close",
                modifier = Modifier
                    .size(25.dp)
                    .clickable { onDismissRequest() },
                tint = MaterialTheme.colorScheme.onBackground
            )
            // A weight of 1 gives the title all the width left between the close icon and the
            // browse button.
            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = stringResource(id = R.string.visual_media_picker_title),
                    style = MaterialTheme.typography.titleLarge
                ),
                modifier = Modifier.weight(1f)
            )
            MyButton(
                configurations = MyButtonConfigurations(
                    text = stringResource(id = R.string.visual_media_picker_browse_title),
                    type = MyButtonType.Text,
                    onClick = onNavigateAction
                )
            )
        }
        // Adaptive 100 dp cells: a grid 360 dp wide fits three columns of roughly 120 dp each,
        // less the spacing.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(100.dp),
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(smallest),
            horizontalArrangement = Arrangement.spacedBy(smallest)
        ) {
            // Keyed by uri string, which differs for each MediaStore id, so cells keep their
            // identity across reloads and reorders.
            items(media.size, key = { index -> media[index].toString() }) { index ->
                val uri = media[index]
                // Square, center-cropped thumbnails; a tap reports just this uri as the selection.
                AsyncImage(
                    model = uri,
                    contentDescription = "",
                    modifier = Modifier
                        .aspectRatio(1f)
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .clickable { onItemsSelected(listOf(uri)) },
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * Content uris of every image and video MediaStore knows about; empty when the store can't be read
 * (no permission to read media).
 */
private fun queryVisualMedia(context: Context, mostRecentFirst: Boolean): List<Uri> {
    // The files collection of the external volume covers every media type, so the selection below
    // narrows it.
    val collection = MediaStore.Files.getContentUri("external")
    // The two placeholders are bound, in order, to the image and video type codes in
    // selectionArgs.
    val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
    val selectionArgs = arrayOf(
        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
    )
    // For example, mostRecentFirst true gives "date_added DESC", newest first.
    val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} " + if (mostRecentFirst) "DESC" else "ASC"
    val uris = arrayListOf<Uri>()
    try {
        // Only the id column is fetched and each uri is rebuilt from it; a null cursor leaves the
        // list empty.
        context.contentResolver.query(
            collection,
            arrayOf(MediaStore.Files.FileColumns._ID),
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            while (cursor.moveToNext()) {
                // Appends the row id to the collection uri, so id 42 gives that collection uri
                // ending in /42.
                uris.add(ContentUris.withAppendedId(collection, cursor.getLong(idColumn)))
            }
        }
    } catch (e: SecurityException) {
        // Raised when reading media is not permitted; the picker then shows an empty grid instead
        // of failing.
        return emptyList()
    }
    return uris
}
