package com.solvino.unlim.scenes.main

import java.io.File

// Maps a list index to the key of the image file at that index.
internal class ImageItemKeyWrapper(
    private val key : (File) -> Any,
    private val items: List<File>
) : (Int) -> Any {
    /**
     * The index must lie within items, or this throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
