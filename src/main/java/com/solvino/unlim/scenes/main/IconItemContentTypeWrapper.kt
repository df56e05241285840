package com.solvino.unlim.scenes.main

import java.io.File

// Maps a list index to the content type of the file at that index.
internal class IconItemContentTypeWrapper(
    private val contentType: (File) -> Any?,
    private val items: List<File>
) : (Int) -> Any? {
    /**
     * Must wrap the same list the lazy layout counts, so indices match.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
