/*
 * Flips whether content is selected.
 */
package com.solvino.unlim.scenes.menus.files

import com.solvino.unlim.core.repository.MediaContent

suspend fun toggleMediaSelection(
    input : FileSceneInput,
    content: MediaContent
) {
    if (input.selectedMediaContent.contains(content))
        input.selectedMediaContent.remove(content)
    else
        input.selectedMediaContent.add(content)

    // Selection mode follows the list, so removing the last item turns it off and adding the first
    // turns it on.
    input.isSelectionEnabled.value = input.selectedMediaContent.isNotEmpty()
}
