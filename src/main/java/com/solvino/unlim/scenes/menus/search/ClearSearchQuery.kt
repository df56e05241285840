/*
 * Sets the search text to an empty TextFieldValue, then hides the soft keyboard; a null controller
 * skips the hiding.
 */
package com.solvino.unlim.scenes.menus.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

internal suspend fun clearSearchQuery(
    query: MutableState<TextFieldValue>,
    keyboardController: SoftwareKeyboardController?
) {
    query.value = TextFieldValue("")
    keyboardController?.hide()
}
