/*
 * Keeps per-message metadata (albums, face ids and groups, labels, favourite and trash flags,
 * directory, chunk data, timestamps) as tagged text markers inside TDLib message captions, and
 * parses it back out. The suspend methods bridge TDLib's callback style with
 * suspendCancellableCoroutine: they launch a request helper or a coroutine class on an IO scope
 * and hand it the continuation and this instance, so the caller stays suspended until that helper
 * resumes it. The internal caption builders each return a fresh FormattedText with no entities and
 * send nothing themselves; reading methods all go through getCaption. Face labels are stored in
 * PreferencesService, keyed by face id or face group id.
 */
package com.solvino.unlim.core.services.content

import android.graphics.Rect
import com.solvino.unlim.core.getGlobalClient
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.services.albums.Album
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.preferencesService.PreferencesService
import com.solvino.unlim.core.services.storage.StorageService
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class ContentServiceImpl(
    val storageService: StorageService,
    val fileService: FileService,
    val preferencesService: PreferencesService
) : ContentService {
    /**
     * Built on first use and shared by every launching method; nothing in this class cancels it,
     * so launched requests keep running even if the awaiting caller is cancelled.
     */
    private val ioScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    override suspend fun addToAlbum(
        storageId: Long,
        content: MediaContent,
        album: Album
    ) = suspendCancellableCoroutine<TdApi.Message?> { continuation ->
        ioScope.launch {
            // Resuming the continuation is left entirely to addToAlbumRequest.
            addToAlbumRequest(storageId, content, continuation, this@ContentServiceImpl, album)
        }
    }

    /**
     * Fetches the message first, then edits its caption only when groupId is not already present;
     * the edit result is resumed through FaceGroupFetchResultHandler.
     */
    override suspend fun addFaceGroup(
        groupId: String,
        storageId: Long,
        messageId: Long
    ) = suspendCancellableCoroutine<TdApi.Message?> { continuation ->
        val handler = FaceGroupFetchResultHandler(continuation)
        // Sent straight from the calling thread, not through ioScope, because Client.send is
        // asynchronous and answers through the handler.
        getGlobalClient().send(
            TdApi.GetMessage(
                storageId,
                messageId
            ),
            object : Client.ResultHandler {
                override fun onResult(`object`: TdApi.Object) {
                    when (`object`.constructor) {
                        TdApi.Message.CONSTRUCTOR ->{
                            val message = `object` as TdApi.Message
                            // A plain substring test over the whole caption, not just the fcgroup
                            // block, decides whether an edit is needed.
                            if (getCaption(message).contains(groupId).not()){
                                getGlobalClient().send(
                                    TdApi.EditMessageCaption(
                                        storageId,
                                        messageId,
                                        null,
                                        addFaceGroupIdsToCaption(message, groupId),
                                        false
                                    ),
                                    handler
                                )
                            }else{
                                // The message is already tagged, so the caller gets the fetched
                                // message unchanged and no edit is sent.
                                continuation.resume(message)
                            }
                        }
                        else -> {
                            // Any result other than a Message, such as a TdApi.Error, resumes with
                            // null.
                            continuation.resume(null)
                        }
                    }
                }
            }

        )
    }

    override suspend fun moveToTrash(
        storageId: Long,
        messageId: Long
    ) = suspendCancellableCoroutine<TdApi.Message?> { continuation ->
        ioScope.launch {
            moveToTrashRequest(storageId, messageId, continuation, this@ContentServiceImpl)
        }
    }

    override suspend fun moveFileToPath(
        storageId: Long,
        messageId: Long,
        path: String
    ) = suspendCancellableCoroutine<TdApi.Message> { continuation ->
        ioScope.launch {
            // the caption stores the directory as dir--<path>--/dir
            moveFileToPathRequest(storageId, messageId, continuation,this@ContentServiceImpl,path)
        }
    }

    override suspend fun restoreTrash(
        storageId: Long,
        messageId: Long
    ) = suspendCancellableCoroutine<TdApi.Message> { continuation ->
        ioScope.launch {
            requestRestoredMessage(storageId, messageId, continuation)
        }
    }

    override suspend fun addLabel(
        labels: List<String>,
        messageId: Long
    ) = suspendCancellableCoroutine<TdApi.Message?> { continuation ->
        ioScope.launch {
            LabelCoroutine(messageId, continuation, labels, this@ContentServiceImpl).run()
        }
    }

    override suspend fun addFaceIds(
        faceIds: List<String>,
        messageId: Long
    ) = suspendCancellableCoroutine<TdApi.Message?> { continuation ->
        ioScope.launch {
            AddFaceIdsCoroutine(messageId, continuation, this@ContentServiceImpl, faceIds).run()
        }
    }

    /**
     * Returns null for non-document messages and for captions without a face-id marker. Example:
     * "fcm-- f1 --fcm fcgroup-- g7 --fcgroup [10,20,110,120]" yields face id "f1", group "g7" and
     * Rect(10,20,110,120).
     */
    override suspend fun getFaceContent(message: TdApi.Message): FaceContent? {
        return if (message.content is TdApi.MessageDocument) {
            val documentContent = (message.content as TdApi.MessageDocument)
            val caption = getCaption(message)
            val faceIds =
                if (caption.contains("fcm--") || caption.contains("--fcm")) {
                    // Text after the last opening marker and before the last closing marker,
                    // trimmed.
                    caption.substringAfterLast("fcm--")
                        .substringBeforeLast("--fcm")
                        .trim()
                } else {
                    null
                }
            val fcgroupid = if (caption.contains("fcgroup--") && caption.contains("--fcgroup")) {
                caption.substringAfterLast("fcgroup--")
                    .substringBeforeLast("--fcgroup")
                    .trim()
            } else {
                null
            }
            faceIds?.let {
                // The label stored for the face group takes precedence; the label for the face id
                // is only a fallback.
                var label = if (fcgroupid != null){
                    preferencesService.getFaceLabelBy(fcgroupid)
                }else{
                    null
                }
                if (label==null){
                    label = preferencesService.getFaceLabelBy(it)
                }
                var rectParams = Rect()
                // The last bracketed part of the caption is read as left, top, right, bottom.
                if (caption.contains("[") && caption.contains("]")) {
                    try {
                        val params = caption.substringAfterLast("[")
                            .substringBeforeLast("]").split(",")
                            .map { it.toInt() }
                        // Any parse failure, such as a space after a comma or fewer than four
                        // numbers, leaves rectParams as an empty Rect.
                        rectParams = Rect(params[0], params[1], params[2], params[3])
                    } catch (_: Exception) {
                    }
                }
                FaceContent(
                    message.id,
                    it.trim(),
                    fcgroupid,
                    label,
                    FoundFace(
                        fileService.getDownloadedFile(documentContent.document.document.id),
                        rectParams
                    )
                )
            }
        } else {
            null
        }
    }

    /**
     * Reads from the first "fcm--" to the last "--fcm" and splits on commas, so "fcm-- a, b --fcm"
     * gives ["a", "b"]; without the opening marker the result is empty.
     */
    override fun getFaceIds(caption: String): List<String> {
        return if (caption.contains("fcm--")) {
            try {
                caption.substringAfter("fcm--").substringBeforeLast("--fcm").split(",")
                    .map { it.trim() }
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    override fun setFaceLabel(id: String, label: String?): String? {
        return preferencesService.setFaceLabel(id, label)
    }

    override fun getFaceLabel(id: String): String? {
        return preferencesService.getFaceLabelBy(id)
    }

    override suspend fun getLabel(
        storageId: Long,
        content: MediaContent
    ) = suspendCancellableCoroutine<List<String>> { continuation ->
        ioScope.launch {
            getLabelRequest(storageId, content, this@ContentServiceImpl, continuation)
        }
    }

    /**
     * The same token opens and closes the label block; text between the first and last occurrence
     * is split on commas and trimmed.
     */
    override fun getLabel(caption: String): List<String> {
        return if (caption.contains(LABELPREFIXANDSUFFIX)) {
            try {
                caption.substringAfter(LABELPREFIXANDSUFFIX).substringBeforeLast(LABELPREFIXANDSUFFIX)
                    .split(",").map { it.trim() }
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    override suspend fun addOrRemoveFavorite(
        storageId: Long,
        messageId: Long
    ) = suspendCancellableCoroutine<TdApi.Message?> { continuation ->
        ioScope.launch {
            // The decision and caption edit are handled by FavoriteCoroutine, which resumes the
            // continuation.
            FavoriteCoroutine(storageId, messageId, this@ContentServiceImpl, continuation).run()
        }
    }

    /**
     * Only video, document and photo messages have captions here; every other content type yields
     * "", so all marker checks on it find nothing.
     */
    override fun getCaption(message: TdApi.Message): String {
        return when (message.content.constructor) {
            TdApi.MessageVideo.CONSTRUCTOR -> {
                (message.content as TdApi.MessageVideo).caption.text
            }
            TdApi.MessageDocument.CONSTRUCTOR -> {
                (message.content as TdApi.MessageDocument).caption.text
            }
            TdApi.MessagePhoto.CONSTRUCTOR -> {
                (message.content as TdApi.MessagePhoto).caption.text
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Checks run in order and the first match wins: a caption holding both TRASH and FAVORITE is
     * Trash. A chunk caption containing "[0]" is not treated as Chunk and falls through to the
     * favourite, file and gallery checks; Gallery needs MEDIASEARCHUNIQID and none of the earlier
     * markers.
     */
    override fun contentCategory(caption: String): ContentCategory {
        return if (caption.contains("fcmdlrcg")) {
            ContentCategory.Hidden
        } else if (caption.contains(TRASH)) {
            ContentCategory.Trash
        } else if (caption.contains(CHUNKLABEL) && caption.contains("[0]").not()) {
            ContentCategory.Chunk
        } else if (caption.contains(FAVORITE)) {
            ContentCategory.Favorite
        } else if (caption.contains(MEDIASEARCHUNIQID).not()) {
            ContentCategory.File
        } else {
            ContentCategory.Gallery
        }
    }

    override fun isFavorite(caption: String): Boolean {
        return caption.contains(FAVORITE)
    }


    override fun isFavorite(message: TdApi.Message): Boolean {
        return getCaption(message).contains(FAVORITE)
    }

    override fun isTrash(caption: String): Boolean {
        return caption.contains(TRASH)
    }

    override fun isTrash(message: TdApi.Message): Boolean {
        // Goes through getCaption, so non-caption content is never trash.
        return isTrash(getCaption(message))
    }

    /**
     * The id is the text after the first CHUNKLABEL up to the next "["; with no "[" it runs to the
     * caption's end.
     */
    override fun getChunkId(caption: String): String? {
        return if (caption.contains(CHUNKLABEL)) {
            caption.substringAfter(CHUNKLABEL).substringBefore("[")
        } else {
            null
        }
    }

    override fun getChunkId(message: TdApi.Message): String? {
        return getChunkId(getCaption(message))
    }

    /**
     * Presence is guarded by CHUNKTOTALSIZELABEL, but the index comes from the last "[...]" in the
     * caption; "[3]" gives 3, and non-numeric content gives 0.
     */
    override fun getChunkIndex(caption: String): Long {
        return if (caption.contains(CHUNKTOTALSIZELABEL)) {
            caption.substringAfterLast("[").substringBeforeLast("]").toLongOrNull() ?: 0
        } else {
            0
        }
    }

    /**
     * Same parsing as the caption overload, applied to getCaption(message).
     */
    override fun getChunkIndex(message: TdApi.Message): Long {
        val caption = getCaption(message)
        return if (caption.contains(CHUNKTOTALSIZELABEL)) {
            caption.substringAfterLast("[").substringBeforeLast("]").toLongOrNull() ?: 0
        } else {
            0
        }
    }

    /**
     * Reads the number between "-dr-" and "-drn-", e.g. "-dr-5400-drn-" gives 5400; any exception
     * from a missing marker or non-numeric text yields 0.
     */
    override fun getVideoDuration(caption: String): Long {
        return try {
            if (caption.isNotEmpty()) {
                caption.substring(caption.indexOf("-dr-") + 4, caption.indexOf("-drn-")).toLong()
            } else
                0
        } catch (e: Exception) {
            0
        }
    }

    override fun getChunkTotalSize(message: TdApi.Message): Long {
        val caption = getCaption(message)
        // The text between the first and last size label is not trimmed, so surrounding spaces
        // make toLongOrNull fail and the result 0.
        return if (caption.contains(CHUNKTOTALSIZELABEL)) {
            caption.substringAfter(CHUNKTOTALSIZELABEL).substringBeforeLast(CHUNKTOTALSIZELABEL)
                .toLongOrNull() ?: 0
        } else {
            0
        }
    }

    override fun getMediaType(document: TdApi.Document): ContentMediaType {
        val type = document.mimeType
        // Substring match on the MIME type: "image/png" is Image, "video/mp4" is Video, anything
        // else UnknownFile.
        return if (type.contains("image")) {
            ContentMediaType.Image
        } else if (type.contains("video")) {
            ContentMediaType.Video
        } else {
            ContentMediaType.UnknownFile
        }
    }

    /**
     * Document captions may carry a time between "-u-t-s-" and "-e-n-d-"; every other case, and
     * any parse failure, falls back to the message's own date.
     */
    override fun getMediaContentTime(message: TdApi.Message): Long {
        return try {
            if (message.content.constructor == TdApi.MessageDocument.CONSTRUCTOR) {
                val name = (message.content as TdApi.MessageDocument).caption.text
                if (name.isNotEmpty()) {
                    val caption = getCaption(message)
                    val time = caption.substring(
                        caption.indexOf("-u-t-s-") + 7,
                        caption.indexOf("-e-n-d-")
                    )
                    time.toLong()
                } else {
                    message.date.toLong()
                }
            } else {
                message.date.toLong()
            }
        } catch (e: Exception) {
            message.date.toLong()
        }
    }

    override fun deleteMessageContentFromCache(message: TdApi.Message): Boolean {
        // Callers must pass a document message; any other content fails the cast and throws.
        val data = (message.content as TdApi.MessageDocument).document.document.local.path
        // An empty local path means nothing is cached, which counts as success.
        if (data.isNotEmpty()) {
            return File(data).delete()
        }
        return true
    }

    internal fun addAlbumIdToCaption(
        message: TdApi.Message,
        albumId: String
    ): TdApi.FormattedText {
        var currentCaption = getCaption(message)
        // Appended only once, judged by a substring test, with spaces around it so neighbouring
        // tokens stay separate.
        if (currentCaption.contains(albumId).not()) {
            try {
                currentCaption += " $albumId "
            } catch (e: Exception) {
            }
        }
        return TdApi.FormattedText(currentCaption, null)
    }

    /**
     * Replaces any existing group block with a new one at the end of the caption. Example: "x
     * fcgroup-- g1 --fcgroup" loses " g1 " (every occurrence of it, since replace is global), then
     * both markers, then gains " fcgroup-- g2 --fcgroup ".
     */
    private fun addFaceGroupIdsToCaption(
        message: TdApi.Message,
        groupId: String
    ): TdApi.FormattedText {
        var caption = getCaption(message)
        if (caption.contains("fcgroup--") && caption.contains("--fcgroup")) {
            caption = caption.replace(
                caption.substringAfter("fcgroup--").substringBeforeLast("--fcgroup"),
                ""
            ).replace("fcgroup--", "").replace("--fcgroup", "")
        }
        caption += " fcgroup-- $groupId --fcgroup "
        return TdApi.FormattedText(caption, null)
    }

    /**
     * Same replace-then-append scheme as the face group block; getFaceIds splits the stored value
     * on commas, so a comma-joined faceId reads back as a list.
     */
    internal fun addFaceIdsToCaption(
        message: TdApi.Message,
        faceId: String
    ): TdApi.FormattedText {
        var caption = getCaption(message)
        if (caption.contains("fcm--") && caption.contains("--fcm")) {
            caption = caption.replace(
                caption.substringAfter("fcm--").substringBeforeLast("--fcm"),
                ""
            ).replace("fcm--", "").replace("--fcm", "")
        }
        caption += " fcm-- $faceId --fcm "
        return TdApi.FormattedText(caption, null)
    }

    internal fun addFavoritesToCaption(
        message: TdApi.Message,
    ): TdApi.FormattedText {
        var currentCaption = getCaption(message)
        // The favourite marker is appended only when missing, so repeated calls keep a single
        // copy.
        if (!currentCaption.contains(FAVORITE)) {
            try {
                currentCaption += " $FAVORITE "
            } catch (e: Exception) {
            }
        }
        return TdApi.FormattedText(currentCaption, null)
    }

    internal fun addLabelToCaption(
        message: TdApi.Message,
        labelString: String
    ): TdApi.FormattedText {
        var currentCaption = getCaption(message)
        // The old block's inner text and every copy of the token are removed before the new block
        // is appended, so only one label block remains.
        if (currentCaption.contains(LABELPREFIXANDSUFFIX)) {
            currentCaption = currentCaption.replace(
                currentCaption.substringAfter(LABELPREFIXANDSUFFIX)
                    .substringBeforeLast(LABELPREFIXANDSUFFIX), ""
            ).replace(
                LABELPREFIXANDSUFFIX, ""
            )
        }
        try {
            currentCaption += " $LABELPREFIXANDSUFFIX $labelString $LABELPREFIXANDSUFFIX "
        } catch (_: Exception) {
        }
        return TdApi.FormattedText(currentCaption, null)

    }

    /**
     * The trash token carries the storage id as a "-<id>" suffix and is added only when TRASH is
     * absent.
     */
    internal fun addTrashIdToCaption(
        storageId: Long,
        message: TdApi.Message
    ): TdApi.FormattedText {
        var currentCaption = getCaption(message)
        if (!currentCaption.contains(TRASH)) {
            try {
                currentCaption += " $TRASH-$storageId"
            } catch (e: Exception) {
            }
        }
        return TdApi.FormattedText(currentCaption, null)
    }

    /**
     * Works on a caption string rather than a message. With an existing block, "dir--/a--/dir
     * photo" and dir "/b" give "dir--/b--/dir photo"; without one, the new block is put before the
     * caption.
     */
    internal fun changeCaptionDirectory(
        currentCaption: String,
        dir: String
    ): TdApi.FormattedText {
        var currentCaption1 = currentCaption
        val path = "dir--$dir--/dir"
        if (currentCaption1.contains("dir--") && currentCaption1.contains("--/dir")) {
            currentCaption1 = currentCaption1.replace(
                "dir--" + currentCaption1.substringAfterLast("dir--")
                    .substringBeforeLast("--/dir") + "--/dir", path
            )
        } else {
            currentCaption1 = "$path $currentCaption1"
        }

        return TdApi.FormattedText(currentCaption1, null)
    }

    internal fun removeFavoritesFromCaption(message: TdApi.Message): TdApi.FormattedText {
        var currentCaption = getCaption(message)
        if (currentCaption.contains(FAVORITE)) {
            try {
                // Every copy of the token is removed; the spaces that surrounded it stay in the
                // caption.
                currentCaption = currentCaption.replace(FAVORITE, "")
            } catch (e: Exception) {
            }
        }
        return TdApi.FormattedText(currentCaption, null)
    }


    /**
     * Removes every occurrence of the TRASH token, so isTrash reports false for the returned text.
     */
    internal fun removeTrashIdToCaption(storageId: Long, message: TdApi.Message): TdApi.FormattedText {
        var currentCaption = getCaption(message)
        if (currentCaption.contains(TRASH)) {
            try {
                currentCaption = currentCaption.replace(TRASH, "")
            } catch (e: Exception) {
            }
        }
        return TdApi.FormattedText(currentCaption, null)
    }

}
