/*
 * Holds a media item's date, readable size and file name as plain strings.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer.io

data class MediaMetadata(
    val date: String,
    val sizeReadable: String,
    val fileName: String
)
