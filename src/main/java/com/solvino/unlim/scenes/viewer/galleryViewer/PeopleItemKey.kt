/*
 * Derives the key for an index by applying the supplied function to the face at that position;
 * out-of-range indices throw.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

import com.solvino.unlim.core.services.content.FaceContent

internal class PeopleItemKey(
    private val key: ((item: FaceContent) -> Any),
    private val items: List<FaceContent>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
