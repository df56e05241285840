/*
 * Content-type function that returns null for every face, including a null face.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

import com.solvino.unlim.core.services.content.FaceContent

internal object PeopleItemDefaultContentType : ((FaceContent?) -> Nothing?) {
    override fun invoke(item: FaceContent?): Nothing? = null
}
