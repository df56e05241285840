package com.solvino.unlim.scenes.main

import java.io.File

// Default content type for the file list items: none.
internal object IconItemDefaultContentType: (File) -> Any? {
    /**
     * Returning null puts every file item in one shared content type.
     */
    override fun invoke(item: File) = null
}
