/*
 * Wraps the loading-state stream that a favorites view model exposes to observers.
 */
package com.solvino.unlim.activities.favorites.io

import androidx.lifecycle.LiveData

data class FavoritesViewModelOutput (
    val isLoading: LiveData<Boolean>
)
