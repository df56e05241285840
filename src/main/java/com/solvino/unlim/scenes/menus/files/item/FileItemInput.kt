/*
 * Carries one MediaContent as the only input value for a file item.
 */
package com.solvino.unlim.scenes.menus.files.item

import com.solvino.unlim.core.repository.MediaContent

data class FileItemInput(
    val content: MediaContent
)
