/*
 * Queues, runs, pauses and deletes TDLib file downloads for media messages in the storage chat,
 * keeping each entry's state in DownloadStore. addToDownload turns a chunked item into one parent
 * entry plus one IN_QUEUE child per chunk. A coroutine started by initialize waits for the store's
 * list to stay quiet for a second, then sends each queued entry that has no children to TDLib
 * through GetMessage and then AddFileToDownloads. UpdateFile events arriving in onResult move
 * matching entries to DOWNLOADING or DOWNLOADED, and the pause calls switch entries between PAUSED
 * and DOWNLOADING once TDLib replies. initialize sets up the store, registers for updates and
 * starts that loop.
 */
package com.solvino.unlim.core.services.downloadCenter

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.solvino.unlim.core.addGlobalUpdateListener
import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.repository.main.SingleValueType
import com.solvino.unlim.core.services.content.ContentService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

/**
 * Serves as the DownloadCenter API, as the TDLib handler for global updates and as a preference
 * listener that only logs.
 */
class DownloadCenterImpl(
    val mainRepository: MainRepository,
    val contentService: ContentService
) :
    DownloadCenter, Client.ResultHandler, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Created on first use; the queue loop launched here is never cancelled by this class.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Default) }

    /**
     * Last id returned by nextParentId; at 0 the first call simply returns the current time.
     */
    private var lastParentId = 0L

    /** Current time in milliseconds, bumped past the last parent id so ids never repeat. */
    @Synchronized
    private fun nextParentId(): Long {
        // Example: two calls in the same millisecond 1000 return 1000 and then 1001; @Synchronized
        // keeps concurrent callers from getting the same value.
        lastParentId = maxOf(System.currentTimeMillis(), lastParentId + 1)
        return lastParentId
    }

    private suspend fun beginDownloadManager() {
        // debounce drops lists replaced within a second, so only a list that stayed unchanged for
        // 1s is scanned; an entry is sent again on each scanned list while it is still IN_QUEUE,
        // until the reply at the end of downloadModel stores a new state.
        store.storeList.debounce(1000L).collect { list ->
            list.forEach { downloadStoreModel ->
                if (
                    downloadStoreModel.state == DownloadState.IN_QUEUE &&
                    downloadStoreModel.children.isEmpty()
                ) {
                    // Entries with children are chunked parents and are skipped here; only single
                    // files and chunks are downloaded.
                    downloadModel(downloadStoreModel)
                }
            }
        }
    }

    /**
     * Two chained async TDLib calls; if either reply is not the expected type, the entry stays
     * IN_QUEUE.
     */
    private fun downloadModel(model: DownloadStoreModel) {
        globalClient.send(TdApi.GetMessage(Storage.storageId, model.media.messageId)) {
            // Response is a TdApi.Message
            if (it.constructor == 825215980) {
                // A message whose content is not a document makes this cast throw inside the
                // callback.
                val message = (it as TdApi.Message).content as TdApi.MessageDocument
                globalClient.send(
                    TdApi.AddFileToDownloads(
                        message.document.document.id,
                        Storage.storageId,
                        model.media.messageId,
                        32
                    )
                ) {
                    // Response is a TdApi.File
                    if (it.constructor == 1263291956) {
                        // The copied model keeps its message-based id; later UpdateFile lookups
                        // find it by the file id of its media. A file already complete on the
                        // device gets no UpdateFile, so the reply decides.
                        store.store(model.copy(state = if ((it as TdApi.File).local.isDownloadingCompleted) DownloadState.DOWNLOADED else DownloadState.DOWNLOADING))
                    }
                }
            }
        }
    }

    /**
     * Chunks whose caption contains chunkId, sorted by the number inside the last brackets, so
     * "[2]" comes before "[10]"; a null value from the repository gives an empty list.
     */
    private fun getChunkedFilesInOrder(chunkId: String): List<MediaContent> {
        return mainRepository
            .singleValue(SingleValueType.Chunks)
            ?.filter { it.caption.contains(chunkId) }
            ?.sortedBy {
                // For "part[3]" this yields "3]" and then "3"; a caption with no number there
                // makes toLong throw.
                it.caption.substringAfterLast("[").substringBeforeLast("]").toLong()
            } ?: listOf()
    }

    override fun addToDownload(mediaContents: List<MediaContent>) {
        mediaContents.forEach { mediaContent ->
            val chunkId = contentService.getChunkId(mediaContent.caption)
            // Child entries are keyed by their own message id; the list is empty when the caption
            // has no chunk id or no chunks match.
            val chunkFiles =
                chunkId
                    ?.let { getChunkedFilesInOrder(it) }
                    ?.map {
                        DownloadStoreModel(
                            id = it.messageId.toString(),
                            media = it,
                            state = DownloadState.IN_QUEUE,
                            time = System.currentTimeMillis(),
                            isChunk = true
                        )
                    }
                    ?: listOf()
            // A chunked parent uses a unique time-based id so it cannot collide with a child keyed
            // by the same message id.
            store
                .store(
                    DownloadStoreModel(
                        id =
                            (if (chunkFiles.isEmpty()) mediaContent.messageId
                            else nextParentId())
                                .toString(),
                        media = mediaContent,
                        state = DownloadState.IN_QUEUE,
                        time = System.currentTimeMillis(),
                        isChunk = false,
                        children = chunkFiles.map { it.media.messageId.toString() }
                    )
                )
            // Children are stored after their parent, each as its own IN_QUEUE entry.
            chunkFiles.forEach { store.store(it) }
        }
    }

    /**
     * Removes the model and all of its children: local file, TDLib download and store entry.
     */
    override fun delete(model: DownloadStoreModel) {
        val files = mutableListOf<String>()
        files.addAll(model.children)
        files.add(model.id)

        // Each id is sent to GetMessage as a message id in the storage chat.
        files.forEach { id ->
            globalClient.send(TdApi.GetMessage(Storage.storageId, id.toLong())) {
                // Response is a TdApi.Message
                if (it.constructor == 825215980) {
                    val document = (it as TdApi.Message).content as TdApi.MessageDocument
                    val file = File(document.document.document.local.path)
                    // The local copy is removed first, then TDLib cancels the download; false
                    // means cancel even if it has already started.
                    if (file.exists()) file.delete()
                    globalClient.send(
                        TdApi.CancelDownloadFile(document.document.document.id, false)
                    ) {}
                }
            }
            // Runs right after the request is sent, so the entry leaves the store before TDLib
            // replies.
            store.delete(id)
        }
    }

    /**
     * Every instance returns the same DownloadStore object.
     */
    override val store: DownloadStore
        get() = DownloadStore

    override fun initialize(context: Context) {
        store.init(context)
        // Subscribes to three update types; onResult acts only on UpdateFile.
        addGlobalUpdateListener(this, arrayListOf(114132831, 875529162, -389213497))
        scope.launch { beginDownloadManager() }
    }

    /**
     * Objects of any other type are ignored.
     */
    override fun onResult(obj: TdApi.Object) {
        // TdApi.UpdateFile
        if (obj.constructor == 114132831) {
            // UpdateFile is matched against the store by the file id of each entry's media.
            obj as TdApi.UpdateFile

            // Every entry whose media has this file id is updated; a file that is neither complete
            // nor active, such as a paused one, keeps its state.
            store
                .all.filter { it.media.fileId == obj.file.id }
                .forEach {
                    store
                        .store(
                            it.copy(
                                state =
                                    if (obj.file.local.isDownloadingCompleted)
                                        DownloadState.DOWNLOADED
                                    else if (obj.file.local.isDownloadingActive)
                                        DownloadState.DOWNLOADING
                                    else it.state
                            )
                        )
                }
        }
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // Only logs the changed key at error level.
        Log.e(TAG, "onSharedPreferenceChanged $key")
    }

    override fun pauseAllDownloads(arePaused: Boolean) {
        // The reply is not inspected, so states change after any reply, error included.
        globalClient.send(TdApi.ToggleAllDownloadsArePaused(arePaused)) {
            val from = if (arePaused) DownloadState.DOWNLOADING else DownloadState.PAUSED
            val to = if (arePaused) DownloadState.PAUSED else DownloadState.DOWNLOADING
            // Example: with arePaused true, DOWNLOADING entries become PAUSED, while IN_QUEUE and
            // DOWNLOADED ones stay as they are.
            store.all.filter { it.state == from }.forEach { store.store(it.copy(state = to)) }
        }
    }

    /**
     * The store entry is looked up by the message id as its key and is changed only if one exists.
     */
    override fun pauseFile(paused: Boolean, messageId: Long) {
        globalClient.send(TdApi.GetMessage(Storage.storageId, messageId)) {
            // Response is a TdApi.Message
            if (it.constructor == 825215980) {
                val document = (it as TdApi.Message).content as TdApi.MessageDocument
                globalClient.send(
                    TdApi.ToggleDownloadIsPaused(document.document.document.id, paused)
                ) { res ->
                    store
                        .get(messageId.toString())
                        ?.let {
                            store
                                .store(
                                    it.copy(
                                        state =
                                            if (paused) DownloadState.PAUSED
                                            else DownloadState.DOWNLOADING
                                    )
                                )
                        }
                }
            }
        }
    }

    /**
     * Stores a copy of the given model even if the store has no entry with its id, so the caller's
     * copy of the other fields is written back.
     */
    override fun pauseFile(paused: Boolean, model: DownloadStoreModel) {
        globalClient.send(TdApi.GetMessage(Storage.storageId, model.media.messageId)) {
            // Response is a TdApi.Message
            if (it.constructor == 825215980) {
                val document = (it as TdApi.Message).content as TdApi.MessageDocument
                globalClient.send(
                    TdApi.ToggleDownloadIsPaused(document.document.document.id, paused)
                ) { res ->
                    store
                        .store(
                            model.copy(
                                state =
                                    if (paused) DownloadState.PAUSED else DownloadState.DOWNLOADING
                            )
                        )
                }
            }
        }
    }
}
