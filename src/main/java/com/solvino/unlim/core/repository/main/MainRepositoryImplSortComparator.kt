package com.solvino.unlim.core.repository.main

import com.solvino.unlim.core.repository.MediaContent

class MainRepositoryImplSortComparator : Comparator<MediaContent> {
    /**
     * Null inputs throw via !!; arguments are swapped so newer times sort first.
     */
    override fun compare(first: MediaContent?, second: MediaContent?): Int {
        // Compare timestamps for sorting in descending order
        return second!!.time.compareTo(first!!.time)
    }
}
