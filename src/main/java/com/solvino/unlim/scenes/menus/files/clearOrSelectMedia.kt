/*
 * Toggles selection mode, clearing the selection when leaving it and adding content to it when
 * entering.
 */
package com.solvino.unlim.scenes.menus.files

import com.solvino.unlim.core.repository.MediaContent

suspend fun clearOrSelectMedia( input: FileSceneInput, content : MediaContent?) {
    if (input.isSelectionEnabled.value) input.selectedMediaContent.clear()
    else content?.let {
        input.selectedMediaContent.add(it)
    }
    input.isSelectionEnabled.value = !input.isSelectionEnabled.value
}
