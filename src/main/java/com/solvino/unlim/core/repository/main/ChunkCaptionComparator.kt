package com.solvino.unlim.core.repository.main

import com.solvino.unlim.core.repository.MediaContent

// Orders chunks by the number inside the last "[...]" of their caption
internal class ChunkCaptionComparator() : Comparator<MediaContent> {
    override fun compare(o1: MediaContent, o2: MediaContent): Int {
        // Caption "part [3]" yields 3. A caption without brackets, or with non-numeric text
        // inside, makes toLong throw NumberFormatException.
        return compareValues(
            o1.caption.substringAfterLast("[").substringBeforeLast("]").toLong(),
            o2.caption.substringAfterLast("[").substringBeforeLast("]").toLong()
        )
    }
}
