package com.solvino.unlim.scenes.viewer.galleryVideoViewer.io

/**
 * Represents the download status and progress of a file.
 *
 * @param progress A float value representing the download progress.
 * @param indicator A string indicator describing the current download state.
 */
data class Downloading(
    val progress: Float,
    val indicator: String
)
