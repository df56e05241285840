/*
 * Orders media content from largest to smallest by fileName, time or fileExpectedSize, as
 * sortBy.type picks, by swapping the compared values.
 */
package com.solvino.unlim.scenes.menus.files

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.folder.SortBy
import com.solvino.unlim.core.repository.folder.SortType

class MediaContentDescendingComparator(private val sortBy: SortBy) : Comparator<MediaContent> {
    override fun compare(left: MediaContent, right: MediaContent): Int {
        // Right's value goes first to reverse the order: left size 10 and right size 20 give
        // compareValues(20, 10), which is positive, so 20 sorts first.
        return compareValues(
            when(sortBy.type){
                SortType.Name -> right.fileName
                SortType.Date -> right.time
                SortType.Size -> right.fileExpectedSize
            },
            when(sortBy.type){
                SortType.Name -> left.fileName
                SortType.Date -> left.time
                SortType.Size -> left.fileExpectedSize
            }
        )
    }
}
