/*
 * Declares content operations over TDLib messages used as stored media. Flags and metadata such as
 * favorite, trash, category, face ids, labels, chunk id and index, and video duration are read
 * from a caption string. Several of these have overloads that take the whole message instead. The
 * suspending calls change a message, which most of them identify by storageId and messageId, and
 * they return the resulting TdApi.Message. That result is null only where the declared type allows
 * it.
 */
package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.services.albums.Album
import org.drinkless.tdlib.TdApi

interface ContentService {

    fun isFavorite(caption : String) : Boolean

    fun isFavorite(message: TdApi.Message) : Boolean

    fun isTrash(caption : String) : Boolean

    fun isTrash(message : TdApi.Message) : Boolean

    suspend fun moveToTrash(storageId: Long, messageId: Long): TdApi.Message?

    fun getCaption(message: TdApi.Message) : String

    fun getMediaType(document: TdApi.Document) : ContentMediaType

    suspend  fun addToAlbum(storageId: Long, content: MediaContent, album: Album) : TdApi.Message?

    fun getVideoDuration(caption: String) : Long

    fun contentCategory(caption:String) : ContentCategory

    /**
     * addFaceIds and addLabel take only a messageId, whereas the other mutators also take a
     * storageId.
     */
    suspend fun addFaceIds(faceIds : List<String>, messageId: Long) : TdApi.Message?

    fun getFaceIds (caption: String) : List<String>

    suspend fun addLabel (labels: List<String>, messageId: Long) : TdApi.Message?

    suspend fun getLabel(storageId: Long, content: MediaContent) : List<String>

    fun getLabel(caption : String) : List<String>

    suspend fun getFaceContent(message: TdApi.Message): FaceContent?

    fun getFaceLabel(id: String) : String?

    fun setFaceLabel(id: String, label: String?) : String?

    fun getMediaContentTime(message: TdApi.Message) : Long

    suspend fun addFaceGroup(groupId : String, storageId: Long, messageId: Long) : TdApi.Message?

    fun getChunkTotalSize(message: TdApi.Message) : Long

    /**
     * getChunkId may yield null, while getChunkIndex always returns a Long.
     */
    fun getChunkId(caption: String) : String?

    fun getChunkId(message: TdApi.Message) : String?

    fun getChunkIndex(caption: String) : Long

    fun getChunkIndex(message: TdApi.Message) : Long

    /**
     * Its result is nullable, unlike moveFileToPath and restoreTrash, whose declared results are
     * non-null.
     */
    suspend fun addOrRemoveFavorite(storageId: Long, messageId: Long): TdApi.Message?

    suspend fun moveFileToPath(storageId: Long, messageId: Long, path: String): TdApi.Message

    fun deleteMessageContentFromCache(message: TdApi.Message) : Boolean

    suspend fun restoreTrash(storageId: Long, messageId: Long) : TdApi.Message
}
