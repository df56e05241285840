/*
 * Groups a list of media items under one header string.
 */
package com.solvino.unlim.scenes.menus.gallery.io

import com.solvino.unlim.core.repository.MediaContent

data class GalleryItem(val header: String, val items: List<MediaContent>)
