/*
 * Contract for browsing a folder tree: observable child folders, tree and sort order, suspend
 * create, delete and rename calls reporting success, and cd to move by absolute path.
 */
package com.solvino.unlim.core.repository.folder

import androidx.lifecycle.LiveData

interface FoldersRepository {
    val childFolders: LiveData<List<Folder>>
    val folderTree: LiveData<List<Folder>>
    val homeFolderPath: String
    val sortBy: LiveData<SortBy>
    suspend fun createFolder(name: String): Boolean
    suspend fun deleteFolder(absolutePath: String): Boolean
    suspend fun renameFolder(newName: String): Boolean
    val currentSortState: SortBy
    fun initFolders(): Unit
    fun cd(absolutePath: String): Unit
    fun changeSortBy(sort: SortBy): Unit
    fun isNameUnique(name: String): Boolean
}
