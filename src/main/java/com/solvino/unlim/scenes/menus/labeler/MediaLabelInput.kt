/*
 * Wraps a single MediaContent as the input handed to the labeler.
 */
package com.solvino.unlim.scenes.menus.labeler

import com.solvino.unlim.core.repository.MediaContent

data class MediaLabelInput(
    val mediaContent: MediaContent
)
