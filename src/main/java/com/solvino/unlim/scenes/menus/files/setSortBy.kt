/*
 * Stores a new sort choice in Compose state, so code reading it sees the change.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState
import com.solvino.unlim.core.repository.folder.SortBy

suspend fun setSortBy(sortBy: MutableState<SortBy>, value: SortBy) {
    sortBy.value = value
}
