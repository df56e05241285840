/*
 * Orders media content from smallest to largest by fileName, time or fileExpectedSize, as
 * sortBy.type picks, comparing the same field read from each item.
 */
package com.solvino.unlim.scenes.menus.files

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.folder.SortBy
import com.solvino.unlim.core.repository.folder.SortType

class MediaContentAscendingComparator(private val sortBy: SortBy) : Comparator<MediaContent> {
    override fun compare(left: MediaContent, right: MediaContent): Int {
        // Both when blocks read the same sortBy.type, so the values always match in kind;
        // compareValues places a null before any non-null value.
        return compareValues(
            when(sortBy.type){
                SortType.Name -> left.fileName
                SortType.Date -> left.time
                SortType.Size -> left.fileExpectedSize
            },
            when(sortBy.type){
                SortType.Name -> right.fileName
                SortType.Date -> right.time
                SortType.Size -> right.fileExpectedSize
            }
        )
    }
}
