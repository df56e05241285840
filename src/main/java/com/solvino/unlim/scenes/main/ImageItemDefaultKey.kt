package com.solvino.unlim.scenes.main

import java.io.File

// Default content type for the image list items: none.
internal object ImageItemDefaultContentType: (File) -> Any? {
    /**
     * Returning null puts every image item in one shared content type.
     */
    override fun invoke(item: File) = null
}
