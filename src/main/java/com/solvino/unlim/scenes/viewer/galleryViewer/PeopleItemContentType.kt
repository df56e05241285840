/*
 * Maps a list index to a content type by applying the supplied function to items[index];
 * out-of-range indices throw.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

import com.solvino.unlim.core.services.content.FaceContent

internal class PeopleItemContentType(
    private val contentType: ((item: FaceContent) -> Any?),
    private val items: List<FaceContent>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
