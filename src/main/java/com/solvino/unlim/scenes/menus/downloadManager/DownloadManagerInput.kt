/*
 * Carries the single string value handed to the view model's transform.
 */
package com.solvino.unlim.scenes.menus.downloadManager

data class DownloadManagerInput(
    val s: String,
)
