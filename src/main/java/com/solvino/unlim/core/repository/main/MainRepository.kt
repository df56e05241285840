/*
 * Declares a media repository contract: flows of files, galleries and all content plus a loading
 * state, and suspend operations that trash, move, restore, favorite or delete content and return a
 * Boolean.
 */
package com.solvino.unlim.core.repository.main

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.folder.FoldersRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.drinkless.tdlib.TdApi

interface MainRepository {
    /**
     * A StateFlow always holds a current value, readable without collecting.
     */
    val loading: StateFlow<RepositoryLoading>
    val files: Flow<List<MediaContent>>
    val galleries: Flow<List<MediaContent>>
    val all: Flow<List<MediaContent>>
    fun reload()

    /**
     * Non-suspending, unlike the operations below, and may return null.
     */
    fun singleValue(type: SingleValueType): List<MediaContent>?
    suspend fun moveToTrash(contents: List<MediaContent>): Boolean
    suspend fun moveFilesTo(contents: List<MediaContent>, path: String): Boolean
    suspend fun restoreTrash(contents: List<MediaContent>): Boolean
    suspend fun addOrRemoveFavorite(mediaContent: MediaContent): Boolean
    suspend fun deleteContent(contents: List<MediaContent>): Boolean
    suspend fun deleteContentBy(messageIds: List<Long>): Boolean
    suspend fun updateNewMessages(messages: List<TdApi.Message>)
    val foldersRepository: FoldersRepository
}
