/*
 * Pairs two file lists, one bound for the gallery, one for files.
 */
package com.solvino.unlim.scenes.main

import java.io.File

data class SendFiles (
    val toGallery: List<File>,
    val toFiles: List<File>,
)
