/*
 * Declares a private log tag constant that names the view model.
 */
package com.solvino.unlim.scenes.menus.downloadManager

private const val TAG = "DownloadManagerViewModel"
