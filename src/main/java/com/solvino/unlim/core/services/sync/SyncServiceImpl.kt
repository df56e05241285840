/*
 * Uploads local files and gallery media as document messages to a TDLib chat and tracks each
 * upload in SyncStorage through the states IN_QUEUE, PRE_PROCESSING, SYNCING and SYNCED.
 * initialize must run first: it loads three preference files, registers this object as a
 * preference listener and a global update listener, and fills the option flows. uploadToFiles and
 * uploadToGallery store queued entries and send them at once unless paused. The send callback
 * moves an entry to SYNCING, and onResult moves it to SYNCED when TDLib reports success. The
 * Paused flag lives in the SyncQueue preferences, and changing it resends every entry still
 * IN_QUEUE.
 */
package com.solvino.unlim.core.services.sync

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solvino.unlim.core.Core
import com.solvino.unlim.core.addGlobalUpdateListener
import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.albums.AlbumService
import com.solvino.unlim.core.services.content.CHUNKLABEL
import com.solvino.unlim.core.services.content.CHUNKTOTALSIZELABEL
import com.solvino.unlim.core.services.content.LABELPREFIXANDSUFFIX
import com.solvino.unlim.core.services.search.SearchService
import com.solvino.unlim.core.services.storage.RealPathUtil
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.services.storage.TempFileType
import com.solvino.unlim.core.utils.media.thumbSize
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import org.drinkless.tdlib.TdApi.DeleteMessages
import org.drinkless.tdlib.TdApi.FormattedText
import org.drinkless.tdlib.TdApi.InputFileLocal
import org.drinkless.tdlib.TdApi.InputMessageContent
import org.drinkless.tdlib.TdApi.InputMessageDocument
import org.drinkless.tdlib.TdApi.InputThumbnail
import org.drinkless.tdlib.TdApi.Message
import org.drinkless.tdlib.TdApi.MessageDocument
import org.drinkless.tdlib.TdApi.MessageSendOptions
import org.drinkless.tdlib.TdApi.Ok
import org.drinkless.tdlib.TdApi.SendMessage
import org.drinkless.tdlib.TdApi.UpdateMessageSendSucceeded

/**
 * These are the preference file and key names; the code below uses the same strings as literals,
 * so a rename must change both.
 */
private const val syncQueuePrefName = "SyncQueue"
private const val syncInProgressKey = "syncInProgressKey"
private const val syncedPrefName = "Synced"
private const val isPausedKey = "Paused"
private const val syncOptionsPrefName = "SyncOptions"
private const val folderSyncKey = "FoldersToSync"
private const val autoAlbumKey = "AutoAlbumCreation"
private const val imageLabelingKey = "ImageLabeling"
private const val faceRecognitionKey = "FaceRecognition"

class SyncServiceImpl(
    private val storageService: StorageService,
    private val searchService: com.solvino.unlim.core.services.search.SearchService,
    private val albumService: AlbumService
) : SyncService, Client.ResultHandler, SharedPreferences.OnSharedPreferenceChangeListener {
    companion object {
        private var instance: SyncService? = null

        /**
         * Returns one shared instance made on the first call; arguments passed on later calls are
         * ignored.
         */
        fun getInstance(
            storageService: StorageService,
            searchService: com.solvino.unlim.core.services.search.SearchService,
            albumService: AlbumService
        ): SyncService {
            if (instance == null)
                instance = SyncServiceImpl(storageService, searchService, albumService)
            return instance!!
        }
    }


    /**
     * Set by initialize; any member that reads the context or these preferences throws a lateinit
     * error if initialize has not run.
     */
    private lateinit var context: Context
    override val storage: SyncStorage = SyncStorage
    private lateinit var syncQueuePref: SharedPreferences
    private lateinit var syncedPref: SharedPreferences
    private lateinit var syncOptionsPref: SharedPreferences

    private val TAG = "SyncServiceImpl"


    /**
     * Filled by registerForResultHandler; each send callback forwards every TDLib response to all
     * of them in registration order.
     */
    private val resultHandlers = arrayListOf<Client.ResultHandler>()

    private val scope = CoroutineScope(Dispatchers.Default)
    private val mSyncPrompt = MutableStateFlow<List<File>>(listOf())
    private val isPaused = MutableStateFlow(false)
    /**
     * These flows start at false or empty and hold stored values only after updateOptions has run.
     */
    private val imageLabelingEnabled = MutableStateFlow(false)
    private val faceRecognitionEnabled = MutableStateFlow(false)
    private val autoAlbumEnabled = MutableStateFlow(false)
    private val syncFolders = MutableStateFlow<Set<String>>(setOf())

    /**
     * The reified T lets the TypeToken keep generic type arguments, such as a list's element type,
     * when Gson parses.
     */
    private inline fun <reified T> parse(json: String): T {
        return GsonBuilder().create().fromJson(json, object : TypeToken<T>() {}.type)
    }

    /**
     * A file counts as synced when its exact path string is a key in the Synced preferences, which
     * uploadToGallery and cancelSyncPrompt write; a path written in another form does not match.
     */
    private fun getNotSyncedGallery(): List<File> {
        val syncedFiles = this.syncedPref.all.keys.toList()
        return this.listImages().filter { !syncedFiles.contains(it.path) }
    }

    /**
     * syncStore is a SharedFlow that never completes, so this suspends for as long as its caller
     * runs, counting the entries in each of the four states on every published list.
     */
    private suspend fun beginSyncManager() {
        storage.syncStore.collect { files ->
            val inQueue = files.filter {
                it.state == SyncStoreState.IN_QUEUE
            }.size

            val preProcessing = files.filter {
                it.state == SyncStoreState.PRE_PROCESSING
            }.size

            val syncing = files.filter {
                it.state == SyncStoreState.SYNCING
            }.size

            val synced = files.filter {
                it.state == SyncStoreState.SYNCED
            }.size

            val report = "inQueue:${inQueue} | preProcess:${preProcessing} | syncing:${syncing} | synced:${synced}"
        }
    }

    /**
     * A missing key, as after cancelAll clears SyncQueue, reads as not paused.
     */
    private fun isSyncPausedFromPrefs(): Boolean {
        return this.syncQueuePref.getBoolean("Paused", false)
    }

    /**
     * Only the top level of each folder is scanned, so subfolders are not entered. A path that is
     * not a readable directory makes listFiles return null and adds nothing.
     */
    private fun listImages(): MutableList<File> {
        val files = arrayListOf<File>()
        // folders are walked from the last one to the first
        this.syncFolders.value.map { File(it) }.let {
            for (dir in it.asReversed()) {
                files.addAll(
                    dir.listFiles()?.filter {
                        it.isFile && !it.isDirectory
                    }?.filter {
                        RealPathUtil.isGalleryFile(it)
                    } ?: listOf()
                )
            }
        }

        return files
    }

    /**
     * Sends one file as a document with a folder caption. The entry goes to PRE_PROCESSING, then
     * to SYNCING once TDLib returns the pending Message, and onResult marks it SYNCED later.
     */
    private fun syncToFiles(it: SyncStoreModel) {
        // A paused sync leaves the entry queued; resuming sends every queued entry.
        if (isSyncPausedFromPrefs()) return
        val file = File(it.path)

        // files this large are sent as several chunks
        if (file.length() >= 2040109465L) {
            this.uploadToFileByChunk(it)
        } else {
            // Entries are keyed by path, so this overwrites the IN_QUEUE entry rather than adding
            // a second one.
            storage.store(it.copy(state = SyncStoreState.PRE_PROCESSING))

            // When the MIME lookup returns null, "" is passed, which is not a video, so the file
            // itself becomes the thumbnail.
            val thumbnailFile =
                file.absolutePath.let {
                    getThumbnailFromFile(
                        this.context,
                        file, RealPathUtil.getMimeType(it) ?: ""
                    )
                }

            // Width and height both use thumbSize, so the thumbnail is declared square.
            val thumbnail = InputThumbnail(
                InputFileLocal(thumbnailFile.absolutePath),
                thumbSize.toInt(),
                thumbSize.toInt()
            )
            // The caption comes from createFileCaption with an empty chunk id. A remoteFolderPath
            // of "docs" gives "dir--docs--/dir ", and a null path gives "dir----/dir ".
            val content: InputMessageContent = InputMessageDocument(
                InputFileLocal(file.absolutePath),
                thumbnail, true,
                FormattedText(
                    createFileCaption(it.remoteFolderPath ?: "", ""),
                    null
                )
            )


            val sendOptions = MessageSendOptions(
                false, true, false, false, null, 0,
                (System.currentTimeMillis()).toInt(), false
            )

            // The callback gets TDLib's immediate reply to SendMessage. Only a Message reply moves
            // the entry to SYNCING with that message's id; any other reply leaves it in
            // PRE_PROCESSING. Every reply is still passed to the registered handlers.
            globalClient.send(
                SendMessage(
                    it.storageId,
                    0, null, sendOptions, null,
                    content
                )
            ) { obj ->
                if (obj.constructor == Message.CONSTRUCTOR) {
                    storage.store(
                        it.copy(
                            state = com.solvino.unlim.core.services.sync.SyncStoreState.SYNCING,
                            messageId = (obj as Message).id
                        )
                    )
                }

                this.resultHandlers.forEach {
                    it.onResult(obj)
                }
            }
        }
    }

    /**
     * Uses the same send path as syncToFiles but never chunks. The caption adds labels, face ids
     * and an album according to the option flows as read at call time.
     */
    private suspend fun syncToGallery(it: SyncStoreModel) {
        if (isSyncPausedFromPrefs()) return
        storage.store(it.copy(state = SyncStoreState.PRE_PROCESSING))

        val file = File(it.path)
        // Labeling and face recognition below run on this file, which is the original for images
        // and a generated JPEG frame for videos.
        val thumbnailFile =
            file.absolutePath.let { getThumbnailFromFile(this.context, file, RealPathUtil.getMimeType(it) ?: "") }

        // Labels are joined with " , " and wrapped in LABELPREFIXANDSUFFIX. For example, cat and
        // sofa become the marker, " cat , sofa ", the marker and a trailing space. A blank join
        // leaves this empty, so the caption gets no markers.
        var liveLabels = ""
        if(this.imageLabelingEnabled.value) {
            this.searchService.labelImage(this.context, thumbnailFile).let { label ->
                val labelJoin = label.joinToString(" , ")

                if(labelJoin.trim().isNotEmpty()) {
                    liveLabels= "$LABELPREFIXANDSUFFIX $labelJoin $LABELPREFIXANDSUFFIX "
                }
            }
        }

        var liveFaces = ""
        if(this.faceRecognitionEnabled.value) {
            liveFaces = this.searchService.getFileFaceIdForCaption(thumbnailFile)
        }

        var liveAlbums = ""
        if(this.autoAlbumEnabled.value) {
            // The album is named after the parent folder, so /storage/DCIM/Camera/a.jpg passes
            // "Camera". A null result or no parent leaves liveAlbums empty.
            file.parentFile?.name?.let { name ->
                liveAlbums = this.albumService.autoCreateAlbumFor(name) ?: ""
            }
        }

        val thumbnail = InputThumbnail(
            InputFileLocal(thumbnailFile.absolutePath),
            thumbSize.toInt(),
            thumbSize.toInt()
        )
        // getGalleryFileCaption places the timestamp, hash, search marker, duration, labels, faces
        // and album in that order.
        val content: InputMessageContent = InputMessageDocument(
            InputFileLocal(file.absolutePath),
            thumbnail, true,
            FormattedText(
                getGalleryFileCaption(file, context, liveLabels, liveFaces, liveAlbums),
                null
            )
        )


        val sendOptions = MessageSendOptions(
            false, true, false, false, null, 0,
            (System.currentTimeMillis()).toInt(), false
        )

        // As in syncToFiles, only a Message reply moves the entry to SYNCING, and onResult
        // finishes it.
        globalClient.send(
            SendMessage(
                it.storageId,
                0, null, sendOptions, null,
                content
            )
        ) { obj ->
            if (obj.constructor == Message.CONSTRUCTOR) {
                storage.store(
                    it.copy(
                        state = SyncStoreState.SYNCING,
                        messageId = (obj as Message).id
                    )
                )
            }

            this.resultHandlers.forEach {
                it.onResult(obj)
            }
        }
    }

    /**
     * Runs from initialize and on any change to the four option keys. The defaults are labeling
     * on, face recognition off, auto albums on and no folders. The prompt is recomputed because
     * the folder set may have changed.
     */
    private suspend fun updateOptions() {
        this.imageLabelingEnabled.
            emit(this.syncOptionsPref.getBoolean("ImageLabeling", true))
        this.faceRecognitionEnabled.
            emit(this.syncOptionsPref.getBoolean("FaceRecognition", false))
        this.autoAlbumEnabled.
            emit(this.syncOptionsPref.getBoolean("AutoAlbumCreation", true))
        this.syncFolders.
            emit(this.syncOptionsPref.getStringSet("FoldersToSync", setOf())?: setOf())

        this.mSyncPrompt
            .emit(this.getNotSyncedGallery())
    }

    /**
     * Splits a file through copyTempFile and sends each returned file as its own message. The
     * original entry is removed, and one entry per piece is stored under that piece's path.
     */
    private fun uploadToFileByChunk(it: SyncStoreModel) {
        val file = File(it.path)

        storage.store(it.copy(state = SyncStoreState.PRE_PROCESSING))

        // Below the threshold the file is sent whole as a single piece.
        val files = if (file.length() < 2040109465L) listOf(file) else
            this.storageService.copyTempFile(
                this.context, file.name,
                file, TempFileType.Files
            ) {
            }
        // A group id is made only when there is more than one piece; a single piece gets an empty
        // chunk label.
        var groupId: String = ""

        if (files.size > 1) {
            groupId = (UUID.randomUUID().toString())
        }

        // Pieces are stored under their own path keys, so without this delete the original entry
        // would stay in PRE_PROCESSING.
        storage.delete(it)

        files.forEachIndexed { index, f ->
            storage.store(
                SyncStoreModel(
                    it.storageId,
                    SyncStoreType.FILE,
                    SyncStoreState.PRE_PROCESSING,
                    f.absolutePath,
                    it.remoteFolderPathReadable,
                    it.remoteFolderPathReadable,
                    null,
                    0,
                    true
                )
            )

            // For example, group id G, index 2 and total size 3000000000 give CHUNKLABEL, G[2],
            // CHUNKLABEL, CHUNKTOTALSIZELABEL, 3000000000 and CHUNKTOTALSIZELABEL with no spaces.
            // The size is that of the original file, not of the piece.
            val chunkLabel =
                if (files.size <= 1) "" else "${CHUNKLABEL}${groupId}[${index}]${CHUNKLABEL}${CHUNKTOTALSIZELABEL}${file.length()}${CHUNKTOTALSIZELABEL}"
            // Each piece's thumbnail comes from the original file, so all pieces of one video
            // share one preview.
            val thumbnailFile =
                it.path.let {
                    getThumbnailFromFile(
                        this.context,
                        file, RealPathUtil.getMimeType(it) ?: ""
                    )
                }

            val thumbnail = InputThumbnail(
                InputFileLocal(thumbnailFile.absolutePath),
                thumbSize.toInt(),
                thumbSize.toInt()
            )
            // Here a null remoteFolderPath falls back to "0/", whereas syncToFiles uses an empty
            // string.
            val content = InputMessageDocument(
                InputFileLocal(f.path),
                thumbnail, true,
                FormattedText(
                    createFileCaption(it.remoteFolderPath ?: "0/", chunkLabel),
                    null
                )
            )

            val sendOptions = MessageSendOptions(
                false, true, false, false, null, 0,
                (System.currentTimeMillis()).toInt(), false
            )

            // Pieces are sent one after another without waiting for replies. On a Message reply,
            // the piece's entry is rewritten as SYNCING with the returned id.
            globalClient.send(
                SendMessage(
                    it.storageId,
                    0, null, sendOptions, null,
                    content
                )
            ) { obj ->
                if (obj.constructor == Message.CONSTRUCTOR) {
                    val model = SyncStoreModel(
                        it.storageId,
                        SyncStoreType.FILE,
                        SyncStoreState.SYNCING,
                        f.path,
                        it.remoteFolderPathReadable,
                        it.remoteFolderPathReadable,
                        (obj as Message).id,
                        0,
                        true
                    )

                    storage.store(
                        model
                    )
                }

                this.resultHandlers.forEach {
                    it.onResult(obj)
                }
            }
        }
    }

    /**
     * Cancels each entry that is not SYNCED in the background, then clears SyncQueue. Clearing
     * also drops the Paused key, so the sync reads as not paused afterwards.
     */
    override fun cancelAll() {
        scope.launch {
            storage.getAll().filter { it.state != SyncStoreState.SYNCED }.forEach {
                this@SyncServiceImpl.cancelUploading(it)
            }
            this@SyncServiceImpl.syncQueuePref.edit().clear().apply()
        }
    }

    /**
     * Dismisses the prompt by marking every currently unsynced gallery file as synced, so later
     * prompts skip those files. On an exception the prompt keeps its old list.
     */
    override fun cancelSyncPrompt() {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val editor = this@SyncServiceImpl.syncedPref.edit()
                this@SyncServiceImpl.getNotSyncedGallery().map { it.path }.forEach {
                    editor.putBoolean(it, true)
                }

                editor.apply()

                this@SyncServiceImpl.mSyncPrompt.emit(mutableListOf())
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The local entry is always removed first. A SYNCED entry stops there. An unfinished entry
     * with a message id also has that message deleted for everyone (revoke true) from the
     * Storage.storageId chat. A queued entry has no id, so only its record goes.
     */
    override fun cancelUploading(model: SyncStoreModel) {
        storage.delete(model)

        if (model.state == SyncStoreState.SYNCED) {
            return
        }

        model.messageId?.let {
            globalClient.send(
                DeleteMessages(
                    Storage.storageId,
                    longArrayOf(it),
                    true
                )
            ) {
                // Any reply other than Ok is shown as a long toast containing the reply's text.
                if (it.constructor != Ok.CONSTRUCTOR)
                    Toast.makeText(Core.context, it.toString(), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * These getters expose the backing mutable flows as read-only StateFlows.
     */
    override val autoAlbumState: StateFlow<Boolean> get() {
        return this.autoAlbumEnabled
    }

    override val faceRecognitionOptionState: StateFlow<Boolean> get() {
        return this.faceRecognitionEnabled
    }

    override val foldersToSync: StateFlow<Set<String>> get() {
        return this.syncFolders
    }

    override val imageLabelingOptionState: StateFlow<Boolean> get() {
        return this.imageLabelingEnabled
    }

    /**
     * Each read starts a background recount of unsynced gallery files and returns the flow at
     * once, so collectors get the fresh list only when that emission lands.
     */
    override val syncPrompt: StateFlow<List<File>> get() {
        scope.launch {
            this@SyncServiceImpl.mSyncPrompt.emit(this@SyncServiceImpl.getNotSyncedGallery())
        }


        return this.mSyncPrompt
    }

    /**
     * SyncStorage is initialized first so its flow has data. Only SyncQueue and SyncOptions get
     * the change listener, so writes to Synced never trigger onSharedPreferenceChanged.
     */
    override fun initialize(context: Context) {
        this.context = context

        this.storage.init(this.context)

        this@SyncServiceImpl.syncQueuePref = this.context.getSharedPreferences("SyncQueue", Context.MODE_PRIVATE)
        this@SyncServiceImpl.syncOptionsPref =
            this@SyncServiceImpl.context.getSharedPreferences("SyncOptions", Context.MODE_PRIVATE)
        this@SyncServiceImpl.syncedPref = this@SyncServiceImpl.context.getSharedPreferences("Synced", Context.MODE_PRIVATE)


        this@SyncServiceImpl.syncQueuePref.registerOnSharedPreferenceChangeListener(this)
        this@SyncServiceImpl.syncOptionsPref.registerOnSharedPreferenceChangeListener(this)

        // Subscribes this object to the listed TDLib update constructors; onResult acts only on
        // UpdateMessageSendSucceeded.
        addGlobalUpdateListener(
            this,
            arrayListOf<Int>(
                UpdateMessageSendSucceeded.CONSTRUCTOR,
                1669252686
            )
        )


        // Options load on an IO coroutine, so right after initialize returns the flows may still
        // hold their starting values.
        CoroutineScope(Dispatchers.IO).launch {
            updateOptions()
        }
    }

    /**
     * Like syncPrompt, each read schedules a refresh from preferences and returns the flow before
     * that refresh has emitted.
     */
    override val isSyncPaused: StateFlow<Boolean> get() {
        scope.launch {
            this@SyncServiceImpl.isPaused.emit(this@SyncServiceImpl.isSyncPausedFromPrefs())
        }
        return this.isPaused
    }

    /**
     * Marks an upload SYNCED when TDLib reports its message was sent. Only document messages in
     * the Storage.storageId chat are handled.
     */
    override fun onResult(obj: TdApi.Object) {
        Log.e(TAG, "onResultSync $obj")

        if (obj.constructor == UpdateMessageSendSucceeded.CONSTRUCTOR) {
            val res = obj as UpdateMessageSendSucceeded

            if (res.message.chatId == Storage.storageId && res.message.content is MessageDocument) {
                val message = res.message.content as MessageDocument
                Log.e(TAG, "onSendResult ${message.document.document.local}")
                // The entry is looked up first by the sent file's local path, then by oldMessageId
                // (the temporary id stored at SYNCING), then by the final id. The stored copy
                // takes the final message id, and an update that matches nothing is ignored.
                this.storage.get(message.document.document.local.path).let {
                    ((it ?: this@SyncServiceImpl.storage.get(res.oldMessageId))
                        ?: this@SyncServiceImpl.storage.get(res.message.id))?.let {
                        this@SyncServiceImpl.storage.store(
                            it.copy(
                                state = SyncStoreState.SYNCED,
                                messageId = res.message.id
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs for both SyncQueue and SyncOptions. Option keys reload the flows. A Paused change
     * updates isPaused and resends every IN_QUEUE entry, and each of those returns early again if
     * the flag is still set. Any exception clears SyncQueue.
     */
    override fun onSharedPreferenceChanged(pref: SharedPreferences, key: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                when (key) {
                    "ImageLabeling", "FaceRecognition",
                    "AutoAlbumCreation", "FoldersToSync" -> {
                        updateOptions()
                    }
                    "Paused" -> {
                        this@SyncServiceImpl.isPaused.emit(this@SyncServiceImpl.isSyncPausedFromPrefs())
                        // Only IN_QUEUE entries are resent; entries left in PRE_PROCESSING or
                        // SYNCING are not retried here.
                        storage.getAll().filter { it.state == SyncStoreState.IN_QUEUE }.forEach {
                            if (it.type == SyncStoreType.GALLERY) syncToGallery(it) else syncToFiles(it)
                        }
                    }
                    "syncInProgressKey" -> {

                    }
                }
            } catch (e: Exception) {
                try {
                    this@SyncServiceImpl.syncQueuePref.edit().clear().apply()
                } catch (_: Exception) {

                }
            }
        }
    }


    /**
     * Only writes the flag. The listener then updates isPaused and later sends return early, but
     * messages already sent continue.
     */
    override fun pause() {
        this.syncQueuePref.edit().putBoolean("Paused", true).apply()
    }

    /**
     * Adding the same handler twice does nothing, so each handler is called once per reply.
     */
    override fun registerForResultHandler(client: Client.ResultHandler) {
        if (this.resultHandlers.contains(client))
            return

        this.resultHandlers.add(client)
    }

    /**
     * Writing false lets the listener resend every entry still IN_QUEUE.
     */
    override fun resume() {
        this.syncQueuePref.edit().putBoolean("Paused", false).apply()
    }

    /**
     * Only writes the preference; the listener then reloads the flows, so the matching StateFlow
     * changes asynchronously.
     */
    override fun setOptions(option: SyncOptions, state: Boolean) {
        when (option) {
            SyncOptions.AutoAlbum -> {
                this@SyncServiceImpl.syncOptionsPref.edit().putBoolean("AutoAlbumCreation", state)
                    .apply()
            }
            SyncOptions.FaceRecognition -> {
                this@SyncServiceImpl.syncOptionsPref.edit().putBoolean("FaceRecognition", state)
                    .apply()
            }
            SyncOptions.ImageLabeling -> {
                this@SyncServiceImpl.syncOptionsPref.edit().putBoolean("ImageLabeling", state)
                    .apply()
            }
        }
    }

    /**
     * Replaces the whole folder set; the listener then reloads the flows and recomputes the
     * prompt.
     */
    override fun updateFoldersToSync(folders: Set<String>) {
        this.syncOptionsPref.edit().putStringSet("FoldersToSync", folders).apply()
    }

    /**
     * Each file is stored IN_QUEUE and sent in list order on the caller's coroutine. While paused,
     * the entries stay queued until resume. A file at the chunk threshold is split before the next
     * file is handled.
     */
    override suspend fun uploadToFiles(
        storageId: Long,
        files: List<File>,
        toPath: String,
        toPathReadable: String
    ) {
        if (files.isEmpty())
            return

        files.map {
            SyncStoreModel(
                storageId, SyncStoreType.FILE, SyncStoreState.IN_QUEUE, it.absolutePath,
                toPath, toPathReadable
            )
        }.forEach {
            this.storage.store(it)

            this.syncToFiles(it)
        }
    }

    /**
     * Returns at once and does the work on a new IO coroutine. Paths are written to Synced before
     * any upload, so the prompt stops offering them even if the upload is paused or fails.
     */
    override suspend fun uploadToGallery(storageId: Long, filePath: List<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            if (filePath.isEmpty())
                return@launch

            val editor = syncedPref.edit()
            filePath.forEach { editor.putBoolean(it, true) }
            editor.apply()


            filePath.map {
                SyncStoreModel(
                    storageId, SyncStoreType.GALLERY, SyncStoreState.IN_QUEUE, it
                )
            }.forEach {
                this@SyncServiceImpl.storage.store(it)

                this@SyncServiceImpl.syncToGallery(it)
            }
        }
    }
}
