/*
 * Keeps an in-memory index of the storage chat's document messages and publishes it as sorted
 * lists for the gallery, file and chunk views. Every change to the index goes through
 * sortContentsAndPublish, which also saves the snapshot so the next start can show it before the
 * network answers. On creation it registers for TDLib updates and checks that the storage chat
 * exists; if it does not, it opens it, creates it and sends a first message before loading. After
 * that, update callbacks and the suspend actions (delete, favorite, trash, move) edit `_contents`
 * and publish again.
 */
package com.solvino.unlim.core.repository.main

import android.util.Log
import com.solvino.unlim.core.Core
import com.solvino.unlim.core.addGlobalUpdateListener
import com.solvino.unlim.core.call
import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.folder.FoldersRepository
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.CHUNKLABEL
import com.solvino.unlim.core.services.content.ContentCategory
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.services.storage.TempFileType
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.user.UserService
import com.solvino.unlim.core.utils.time.getDateOnly
import java.io.File
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class MainRepositoryImpl(
    private val userService: UserService,
    private val chatsService: ChatsService,
    internal val contentService: ContentService,
    private val storageService: StorageService,
    private val syncService: SyncService,
    private val folders: FoldersRepository
) : MainRepository, Client.ResultHandler {


    /**
     * Last published snapshot; singleValue and the chunk lookup read this rather than `_contents`,
     * so they only see content that has already been published.
     */
    private val allContent: MutableStateFlow<List<MediaContent>> = MutableStateFlow(listOf())
    /**
     * Starts at zero items with zero progress, until loadAllContent emits its first page.
     */
    private val _loading: MutableStateFlow<RepositoryLoading> = MutableStateFlow(RepositoryLoading(0, 0, 0f))
    private val client: Client by lazy {
        globalClient
    }
    /**
     * Runs initialization, update handling and the bodies of the suspend actions off the TDLib
     * callback thread.
     */
    private val heavyTaskScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Default)
    }
    private val documentFilter: TdApi.SearchMessagesFilterDocument by lazy {
        TdApi.SearchMessagesFilterDocument()
    }
    /**
     * Working index keyed by message id; it is concurrent because update callbacks and user
     * actions write to it from different coroutines.
     */
    internal val _contents = ConcurrentHashMap<Long, MediaContent>()
    /** One publish at a time, so an older snapshot of the contents never lands after a newer one. */
    private val publishing = Mutex()
    override val loading: StateFlow<RepositoryLoading>
        get() = _loading
    override val galleries: Flow<List<MediaContent>> = MainRepositoryImplSpecialFlow1(allContent, this)
    override val files: Flow<List<MediaContent>> = MainRepositoryImplSpecialFlow2(allContent, this)
    /**
     * Only document messages are turned into content by handleSingleMessage, since toMediaContent
     * casts the content to MessageDocument.
     */
    private val whiteList = arrayListOf(
        TdApi.MessageDocument.CONSTRUCTOR
    )

    init {
        heavyTaskScope.launch {
            initialize()
        }
    }


    /**
     * The result of CreatePrivateChat is not checked; the first message is sent whatever the
     * outcome.
     */
    private fun createChat(chatId: Long) {
        client.send(
            TdApi.CreatePrivateChat(
                chatId,
                false
            )
        ) {
            sendFirstMessage(chatId)
        }
    }


    /**
     * Removes cached copies of the given documents from both temp folders by exact file name; a
     * message that is not a document is ignored, and a missing folder gives a null listing and is
     * skipped.
     */
    internal fun deleteFromTemp(messages: List<TdApi.Message>) {
        val galleryTemp = File(storageService.tempFolder(Core.context, TempFileType.Gallery).path)
            .listFiles()
        val filesTemp = File(storageService.tempFolder(Core.context, TempFileType.Files).path)
            .listFiles()
        val documents = messages.filter {
            it.content.constructor == TdApi.MessageDocument.CONSTRUCTOR
        }.map {
            (it.content as TdApi.MessageDocument).document
        }

        documents.forEach {
            galleryTemp?.filter { file ->
                file.name == it.fileName
            }?.forEach { it2 -> it2.delete() }

            filesTemp?.filter { file ->
                file.name == it.fileName
            }?.forEach { it2 -> it2.delete() }
        }
    }

    /**
     * Returns the published chunk items whose caption contains the id, put in part order by
     * ChunkCaptionComparator; it is empty when nothing is published yet.
     */
    private fun getChunkedFilesInOrder(chunkId: String): List<MediaContent> {
        val contentChunks = singleValue(SingleValueType.Chunks) ?: return listOf()
        val filteredChunks = contentChunks.filter { it.caption.contains(chunkId) }
        return filteredChunks.sortedWith(ChunkCaptionComparator())
    }

    internal suspend fun handleSingleMessage(message: TdApi.Message) {
        // A message with any sending state is still pending or has failed, so it is left out until
        // a later update delivers it without one.
        if (message.sendingState != null || message.chatId != Storage.storageId) return
        if (whiteList.contains(message.content.constructor)) {
            _contents[message.id] = message.toMediaContent()
            sortContentsAndPublish()
        }
    }

    /**
     * Folders are set up before any update can arrive; then the storage chat is looked up, and a
     * GetChat error starts the open, create and first-message chain instead of a load.
     */
    private suspend fun initialize() {
        folders.initFolders()
        addGlobalUpdateListener(
            this, arrayListOf(
                TdApi.UpdateFile.CONSTRUCTOR,
                TdApi.UpdateNewMessage.CONSTRUCTOR,
                TdApi.UpdateMessageSendSucceeded.CONSTRUCTOR,
                TdApi.UpdateDeleteMessages.CONSTRUCTOR
            )
        )
        // Loads the chat list first; a GetChat for the storage chat can depend on the chat being
        // known to the client.
        chatsService.getAllChats()
        client.send(TdApi.GetChat(Storage.storageId)) { db ->
            if (db.constructor == TdApi.Error.CONSTRUCTOR) {
                openChat(Storage.storageId)
            } else {
                heavyTaskScope.launch {
                    loadStorageContents()
                }
            }
        }
        syncService.registerForResultHandler(this)
    }

    /**
     * Shows the cached list at once, then pages through the chat's documents 100 at a time from
     * the newest, writing each page into the index. For example, with a count of 250 and pages of
     * 100, 100, 50 and 0, progress reads 0.4, 0.8, 1.0 and 1.0, and the empty page ends the loop.
     */
    internal suspend fun loadAllContent(storageId: Long) {
        val current = Storage.retrieveListData(Storage.GALLERY)
        val cachedIds = current?.map { it.messageId }.orEmpty()
        if (current != null) {
            val downloadedStrings = current.associateBy { it.messageId }
            _contents.putAll(downloadedStrings)
            sortContentsAndPublish()
        }
        // Stays 1 if the count request fails, so progress is still computed without a zero divisor
        // from that path.
        var total = 1
        val response = TdApi.GetChatMessageCount(
            Storage.storageId, documentFilter, 0, false
        ).call()
        // Records whether the total came from a real count, which the pruning below requires.
        val counted = response.constructor == TdApi.Count.CONSTRUCTOR
        if (response.constructor == TdApi.Count.CONSTRUCTOR) {
            total = (response as TdApi.Count).count
        }
        var downloaded = 0
        val seenIds = HashSet<Long>()
        var start: Long = 0
        var last: Long
        while (true) {
            val result = queryMessageDocuments(storageId, start)
            result.filter { it.content.constructor == TdApi.MessageDocument.CONSTRUCTOR }.forEach {
                seenIds.add(it.id)
                // Skip messages that failed to send or are still being sent
                if (it.sendingState?.constructor != TdApi.MessageSendingStateFailed.CONSTRUCTOR && it.sendingState?.constructor != TdApi.MessageSendingStatePending.CONSTRUCTOR) {
                    _contents[it.id] = it.toMediaContent()
                }
            }
            // Counts every message in the page, including messages that were skipped because they
            // are still sending or failed to send.
            downloaded += result.size
            // Paging continues from the oldest id of this page; search results come newest first.
            last = result.lastOrNull()?.id ?: 0

            val progress = (downloaded.toFloat() / total)
            _loading.emit(
                RepositoryLoading(
                    total,
                    downloaded,
                    if (progress.isNaN()) 0f else progress
                )
            )
            if (result.isEmpty()) {
                break
            } else {
                start = last
            }
        }
        // A page that fails comes back empty and ends the paging early, so cached items are only
        // dropped when every counted message was seen.
        if (counted && downloaded >= total) {
            // Only ids that came from the cache can be dropped here; items added by live updates
            // while paging are kept.
            cachedIds.filterNot { it in seenIds }.forEach { _contents.remove(it) }
        }
        sortContentsAndPublish()
        // Ends with full progress whether or not the paging reached the counted total.
        _loading.emit(
            RepositoryLoading(
                total,
                total,
                1f
            )
        )
    }

    /**
     * The open result is ignored; chat creation is always attempted next.
     */
    private fun openChat(chatId: Long) {
        client.send(TdApi.OpenChat(chatId)) {
            createChat(chatId)
        }
    }

    /**
     * Suspends until MainRepositoryImplMessagesHandler resumes with the page; a start id of 0 asks
     * TDLib for the newest messages.
     */
    private suspend fun queryMessageDocuments(
        chatId: Long,
        fromMessageId: Long
    ): List<TdApi.Message> = suspendCancellableCoroutine { cont ->
        // Wait for function to resolve
        client.send(
            TdApi.SearchChatMessages(
                chatId,
                "",
                null,
                fromMessageId,
                0,
                100,
                documentFilter,
                0L,
                0L
            ), MainRepositoryImplMessagesHandler(cont)
        )
    }

    /**
     * Posts a plain "Start" text into a newly created storage chat, and on any reply begins the
     * first content load.
     */
    private fun sendFirstMessage(chatId: Long) {
        val draft = TdApi.FormattedText("Start", null)
        val message: TdApi.InputMessageContent =
            TdApi.InputMessageText(draft, TdApi.LinkPreviewOptions(), false)
        val options =
            TdApi.MessageSendOptions(
                true, true, false,
                false, null, 0L, System.currentTimeMillis().toInt(), false
            )
        client.send(
            TdApi.SendMessage(
                chatId, 0, null,
                options, null, message
            )
        ) {
            heavyTaskScope.launch {
                loadFirstStorageContent()
            }
        }
    }

    /**
     * Each publish takes a fresh copy of the index, removes duplicate message ids, sorts it, emits
     * it and saves it. An empty index saves an empty list, so stale cached content does not come
     * back on the next start.
     */
    internal suspend fun sortContentsAndPublish() = publishing.withLock<Unit> {
        val contents = _contents.values.toList()
        if (contents.isEmpty()) {
            allContent.emit(contents)
            Storage.saveListData(Storage.GALLERY, arrayListOf())
        } else {
            try {
                val sortedList =
                    contents.distinctBy { it.messageId }.sortedWith(MainRepositoryImplSortComparator())
                allContent.emit(sortedList)
                Storage.saveListData(Storage.GALLERY, sortedList)
            } catch (_: Exception) {
                allContent.emit(contents)
            }
        }
    }

    override val all: Flow<List<MediaContent>>
        get() = allContent

    override fun reload() {

    }

    /**
     * Precondition: the message content must be a MessageDocument, otherwise the cast throws. The
     * local path is only set once the download is complete, so a partly downloaded file reads as
     * null.
     */
    internal fun TdApi.Message.toMediaContent(): MediaContent {
        val document = (this.content as TdApi.MessageDocument).document
        return MediaContent(
            time = contentService.getMediaContentTime(this),
            messageId = this.id,
            caption = contentService.getCaption(this),
            mediaType = contentService.getMediaType(document),
            category = contentService.contentCategory(contentService.getCaption(this)),
            fileExpectedSize = document.document.expectedSize,
            fileName = document.fileName,
            localPath = if (document.document.local.isDownloadingCompleted) {
                document.document.local.path
            } else null, fileId = document.document.id,
            date = Date(contentService.getMediaContentTime(this)).getDateOnly()
        )
    }

    /**
     * Walks the selection from last to first and puts up to 20 chunk parts right after any item
     * whose caption holds a chunk id. For example, [A, B] where B has chunk id c gives [B, c1…c20,
     * A].
     */
    private fun withChunksIfExist(contents: List<MediaContent>): List<MediaContent> {
        val contents2 = arrayListOf<MediaContent>()
        if (contents.isNotEmpty()) {
            val iterator = contents.listIterator(contents.size)
            while (iterator.hasPrevious()) {
                val content = iterator.previous()
                contents2.add(content)
                val chunkID = contentService.getChunkId(content.caption)
                if (chunkID != null) {
                    val children = getChunkedFilesInOrder(chunkID)
                    contents2.addAll(children.take(20))
                }
            }
        }
        return contents2
    }

    /**
     * Deletes the selection and its chunk parts for everyone (revoke true). On Ok,
     * removeContentsAndPublish finishes the work and must resume the continuation; any other reply
     * resumes with false.
     */
    override suspend fun deleteContent(contents: List<MediaContent>): Boolean =
        suspendCancellableCoroutine { cont ->
            val contents2 = withChunksIfExist(contents)
            client.send(
                TdApi.DeleteMessages(
                    Storage.storageId, contents2.map { m ->
                        m.messageId
                    }.toLongArray(), true
                )
            ) { db ->
                if (db.constructor == TdApi.Ok.CONSTRUCTOR) {
                    heavyTaskScope.launch {
                        removeContentsAndPublish(contents2, cont)
                    }
                } else {
                    cont.resume(false)
                }
            }
        }

    /**
     * Same as deleteContent but takes raw ids and does not add chunk parts.
     */
    override suspend fun deleteContentBy(messageIds: List<Long>): Boolean =
        suspendCancellableCoroutine { cont ->
            client.send(
                TdApi.DeleteMessages(
                    Storage.storageId,
                    messageIds.toLongArray(),
                    true
                )
            ) { db ->
                if (db.constructor == TdApi.Ok.CONSTRUCTOR) {
                    heavyTaskScope.launch {
                        removeContentsByIdAndPublish(messageIds, cont)
                    }
                } else {
                    cont.resume(false)
                }
            }
        }

    /**
     * The service result is cast to a Message; the old entry is removed before the new one is
     * stored because the toggled message may come back under a different id. Returns whether the
     * new caption marks it as a favorite.
     */
    override suspend fun addOrRemoveFavorite(mediaContent: MediaContent): Boolean =
        suspendCancellableCoroutine {
            heavyTaskScope.launch {
                val result = contentService.addOrRemoveFavorite(
                    Storage.storageId,
                    mediaContent.messageId
                ) as TdApi.Message
                val newContent = result.toMediaContent()
                val added = contentService.isFavorite(newContent.caption)
                _contents.remove(mediaContent.messageId)
                _contents[newContent.messageId] = newContent
                sortContentsAndPublish()
                it.resume(added)
            }
        }

    /**
     * Chunks match by category or by label in the caption; Gallery is everything that is not a
     * File, so chunk items appear there as well.
     */
    override fun singleValue(type: SingleValueType): List<MediaContent>? {
        when (type) {
            SingleValueType.Chunks -> {
                return allContent.value.filter {
                    contentService.contentCategory(it.caption) == ContentCategory.Chunk || it.caption.contains(CHUNKLABEL)
                }
            }

            SingleValueType.Gallery -> {
                return allContent.value.filter {
                    contentService.contentCategory(it.caption) != ContentCategory.File
                }
            }

            SingleValueType.Files -> {
                return allContent.value.filter {
                    contentService.contentCategory(it.caption) == ContentCategory.File
                }
            }
        }
    }

    override val foldersRepository: FoldersRepository
        get() = folders

    override suspend fun restoreTrash(contents: List<MediaContent>): Boolean =
        suspendCancellableCoroutine { cont ->
            heavyTaskScope.launch {
                restoreTrashContents(contents, cont)
            }
        }

    override suspend fun moveToTrash(contents: List<MediaContent>): Boolean =
        suspendCancellableCoroutine { cont ->
            heavyTaskScope.launch {
                moveContentsToTrash(contents, cont)
            }
        }

    override suspend fun moveFilesTo(contents: List<MediaContent>, path: String): Boolean =
        suspendCancellableCoroutine { cont ->
            heavyTaskScope.launch {
                moveContentsToPath(contents, cont, path)
            }
        }

    /**
     * Every message must be a document, because each one goes through toMediaContent; an empty
     * list skips the publish.
     */
    override suspend fun updateNewMessages(messages: List<TdApi.Message>) {
        messages.forEach {
            _contents[it.id] = it.toMediaContent()
        }
        if (messages.isNotEmpty()) {
            sortContentsAndPublish()
        }
    }

    override fun onResult(obj: TdApi.Object) {
        // Logs every incoming object at error level, including frequent file progress updates.
        Log.e("OnResult", obj.toString())
        when (obj.constructor) {
            TdApi.UpdateFile.CONSTRUCTOR -> {
                heavyTaskScope.launch {
                    handleResultUpdate(obj as TdApi.UpdateFile, this@MainRepositoryImpl)
                }
            }

            TdApi.UpdateNewMessage.CONSTRUCTOR -> {
                val m = obj as TdApi.UpdateNewMessage
                heavyTaskScope.launch {
                    handleSingleMessage(m.message)
                }
            }

            // A bare Message result is handled like a new message, with the same chat and
            // sending-state checks.
            TdApi.Message.CONSTRUCTOR -> {
                heavyTaskScope.launch {
                    handleSingleMessage(obj as TdApi.Message)
                }
            }

            TdApi.UpdateMessageSendSucceeded.CONSTRUCTOR -> {
                heavyTaskScope.launch { handleMessageSendSucceeded(obj) }
            }

            TdApi.UpdateDeleteMessages.CONSTRUCTOR -> {
                val d = obj as TdApi.UpdateDeleteMessages
                // fromCache means TDLib only dropped the messages from its cache, so the index
                // keeps them; deletions in other chats are ignored.
                if (d.chatId == Storage.storageId && !d.fromCache) {
                    heavyTaskScope.launch {
                        d.messageIds.forEach { _contents.remove(it) }
                        sortContentsAndPublish()
                    }
                }
            }

        }
    }
}
