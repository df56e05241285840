/*
 * Orders folders from smallest to largest by the field that sortBy.type picks: title, time or
 * itemsCount, read from both folders and passed to compareValues.
 */
package com.solvino.unlim.scenes.menus.files

import com.solvino.unlim.core.repository.folder.Folder
import com.solvino.unlim.core.repository.folder.SortBy
import com.solvino.unlim.core.repository.folder.SortType

class FolderAscendingComparator(private val sortBy: SortBy) : Comparator<Folder> {
    override fun compare(left: Folder, right: Folder): Int {
        // Both when blocks switch on the same sortBy.type, so the two values always come from the
        // same field; compareValues puts a null before any value.
        return compareValues(
            when(sortBy.type){
                SortType.Name -> left.title
                SortType.Date -> left.time
                SortType.Size -> left.itemsCount
            },
            when(sortBy.type){
                SortType.Name -> right.title
                SortType.Date -> right.time
                SortType.Size -> right.itemsCount
            }
        )
    }
}
