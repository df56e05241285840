/*
 * Wraps one update signal stream as the input to a favorites view model.
 */
package com.solvino.unlim.activities.favorites.io

import androidx.lifecycle.LiveData
import kotlin.Unit

data class FavoritesViewModelInput (
    val update: LiveData<Unit>
    )
