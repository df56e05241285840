/*
 * Builds a Folder from a database snapshot: title comes from the name child, and id from time,
 * else from the reference's hash.
 */
@file:JvmName("FolderKt")

package com.solvino.unlim.core.repository.folder

import com.google.firebase.database.DataSnapshot

fun DataSnapshot.toFolder(): Folder {
    val title = child("name").value.toString()
    val key = this.key ?: "No name"
    val time = if (child("time").exists()) child("time").value as Long else 0
    val id = if (child("time").exists()) (child("time").value as Long) else this.ref.hashCode()
        .toLong()
    val path = ref.parent
    // Counts only children that themselves have children as subfolders.
    val subFoldersCount = children.filter { it.childrenCount > 0 }.count().toLong()
    return Folder(title, id, key, time, path, subFoldersCount, this.key)
}
