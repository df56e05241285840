/*
 * Carries the media item to show and its accessible description text.
 */
package com.solvino.unlim.scenes.viewer.commonMediaView

import com.solvino.unlim.core.repository.MediaContent

data class CommonMediaViewInput(
    val mediaContent: MediaContent,
    val description: String
)
