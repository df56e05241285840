/*
 * Joins titles of all folders except the root, key "0", with slashes: root, " Docs ", Pics gives
 * Docs/Pics.
 */
@file:JvmName("FoldersRepositoryImplKt")

package com.solvino.unlim.core.repository.folder

fun List<Folder>.toReadablePath(): String {
    return this.filter { it.key != "0" }.joinToString(separator = "/") {
        if (it.key == "0") "/" else it.title.trim()
    }
}

private const val sortByKey = "sortBy"
private const val descendingKey = "descending"
