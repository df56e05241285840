package com.solvino.unlim.scenes.menus.gallery

/**
 * Log tag for this file's messages, matching the view model's name.
 */
private const val TAG = "GallerySceneViewModel"
