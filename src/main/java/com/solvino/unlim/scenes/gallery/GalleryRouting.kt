/*
 * Lets the gallery ask its host to show one media item, chosen by id, within the supplied list.
 */
package com.solvino.unlim.scenes.gallery

import com.solvino.unlim.repository.models.Media
import java.util.concurrent.CopyOnWriteArrayList

interface GalleryRouting {
    fun openMediaView(currentMediaId: Long, mediaList: CopyOnWriteArrayList<Media>)
}
