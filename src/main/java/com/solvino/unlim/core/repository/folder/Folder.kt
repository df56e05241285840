/*
 * Describes one folder node; absolutePath is its parent reference, and both counts can change
 * after creation.
 */
package com.solvino.unlim.core.repository.folder

import com.google.firebase.database.DatabaseReference

data class Folder(
    val title: String,
    val id: Long,
    val key: String,
    val time: Long, val absolutePath: DatabaseReference?,
    var subFoldersCount: Long, val selfPathKey: String?,
    var itemsCount: Long = 0
)
