/*
 * Mutable album record whose fields default to empty text or zero, with an optional cover media
 * item.
 */
package com.solvino.unlim.core.services.albums

import com.solvino.unlim.core.repository.MediaContent

data class Album(
    var name: String = "",
    var captions: String = "",
    var key: String = "",
    var time: Long = 0,
    val coverMediaContent: MediaContent? = null
)
