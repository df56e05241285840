/*
 * Abstract ViewModel base that requires subclasses to supply a Long id and an optional current
 * Media item.
 */
package com.solvino.unlim.utils.abstracts

import androidx.lifecycle.ViewModel

import com.solvino.unlim.repository.models.Media

abstract class UniqueViewModel(): ViewModel() {
    abstract val id: Long

    /**
     * Current media item
     */
    abstract val mediaItem: Media?
}
