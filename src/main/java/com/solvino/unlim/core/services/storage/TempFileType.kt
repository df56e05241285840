package com.solvino.unlim.core.services.storage

/**
 * Temp folders under filesDir/temp, one per kind of upload.
 */
enum class TempFileType(val path: String) {
    /**
     * path is a single folder name, not a full path. Renaming it points at a different folder than
     * the one existing files were written to.
     */
    Gallery("gallery"),
    Files("files")
}
