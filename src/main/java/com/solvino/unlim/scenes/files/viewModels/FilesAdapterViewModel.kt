/*
 * Backs one file row by loading the chat message whose id is input.media.id and exposing its
 * document's name, date, size, thumbnail, transfer progress and completion state as LiveData.
 * transform builds one MediatorLiveData of the message, and every output is a switchMap over it.
 * The message is fetched again whenever trigger fires or progressData emits. Download and cancel
 * requests arrive through the input LiveData objects, send TDLib requests and then fire trigger.
 * Open, share, save and delete run on IO coroutines, and open, share and save show any exception
 * as a toast.
 */
package com.solvino.unlim.scenes.files.viewModels

import android.app.AlertDialog
import android.content.Context
import android.icu.text.DateFormat
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.repository.FileStorage
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.repository.options.MediaOptionsIml
import com.solvino.unlim.scenes.files.viewModels.io.FilesAdapterViewModelInput
import com.solvino.unlim.scenes.files.viewModels.io.FilesAdapterViewModelOutput
import com.solvino.unlim.services.UserService
import com.solvino.unlim.services.tdmedia.TdMediaServiceImpl
import com.solvino.unlim.utils.MediaUtils
import com.solvino.unlim.utils.abstracts.UniqueViewModel
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class FilesAdapterViewModel(val input: FilesAdapterViewModelInput,
                            val resources: Resources) : UniqueViewModel(),
    UnlimClient.Callback,
    Transformable<FilesAdapterViewModelInput, FilesAdapterViewModelOutput> {

    /**
     * Set by the title, caption, size, thumbnail and completion mappings as they run, so it holds
     * the id from whichever ran last. For a document with a thumbnail, that can be the thumbnail's
     * file id instead of the document's.
     */
    var fileId: Int = 0

    /**
     * Registers this object as the client callback, but onResult ignores every update, so
     * refreshes come only from request callbacks and the trigger.
     */
    val client: Client = UnlimClient.getClient(this)

    val tdLibService by lazy {
        TdMediaServiceImpl()
    }
    val mediaOptions by lazy {
        MediaOptionsIml()
    }

    /**
     * transform runs on first access; saveFile and deleteFile read output.title.value, which stays
     * null until title has emitted.
     */
    val output by lazy { transform(input) }

    val scope = CoroutineScope(Dispatchers.IO)

    override fun onResult(obj: TdApi.Object) {}

    /**
     * Turns the callback-based send into a suspend call. Any response that is not a Message, such
     * as a TdApi.Error, resumes with null, so callers silently skip their work.
     */
    private suspend fun getMessage(chatId: Long, messageId: Long): TdApi.Message?  = suspendCancellableCoroutine { continuation ->
        client.send(
            TdApi.GetMessage(
                chatId,
                messageId
            )
        ) {
            // constructor id of TdApi.Message
            if(it.constructor != TdApi.Message.CONSTRUCTOR) {
                continuation.resume(null)
                return@send
            }

            continuation.resume(it as TdApi.Message)
        }
    }

    /**
     * An already downloaded file resumes at once with its local path; otherwise the thumbnail is
     * downloaded first.
     */
    private suspend fun getThumbnailPath(file: TdApi.File): String? = suspendCancellableCoroutine { continuation ->

        if(file.local.isDownloadingCompleted) {
            continuation.resume(file.local.path)
            return@suspendCancellableCoroutine
        }

        // Priority 32 is TDLib's highest. Offset 0 with limit 0 asks for the whole file, and
        // synchronous true makes the response arrive only once the download ends.
        client.send(TdApi.DownloadFile(file.id, 32, 0, 0, true)) {
            // constructor id of TdApi.File
            if(it.constructor != TdApi.File.CONSTRUCTOR){
                continuation.resume(null)
                return@send
            }

            val updated = it as TdApi.File
            if(updated.local.isDownloadingCompleted) {
                continuation.resume(updated.local.path)
            }
        }
    }

    override fun transform(input: FilesAdapterViewModelInput): FilesAdapterViewModelOutput {

        // Firing this makes messageData fetch the message again. It fires after a download or
        // cancel request is answered, and once at the end of transform for the initial load.
        val trigger = MediatorLiveData<Unit>()

        val messageData = MediatorLiveData<TdApi.Message>().apply {

            // The content cast throws for any non-document message. The download here is
            // asynchronous (synchronous false), so the trigger fires when TDLib accepts the
            // request, not when the file is complete.
            addSource(input.downloadFile) {
                scope.launch {
                    getMessage(UserService.getInstance().currentChatId, input.media.id)?.let {
                        val content = it.content as TdApi.MessageDocument
                        client.send(
                            TdApi.DownloadFile(
                                content.document.document.id, 32, 0, 0, false
                            )
                        ) {
                            trigger.postValue(Unit)
                        }
                    }
                }
            }

            // An active upload is cancelled by deleting the message and reloading the repository.
            // An active download is cancelled and then refreshed; if neither is active, nothing
            // happens.
            addSource(input.cancelUploadAndDownload) {
                scope.launch {
                    getMessage(UserService.getInstance().currentChatId, input.media.id)?.let {
                        val content = it.content as TdApi.MessageDocument
                        if (content.document.document.remote.isUploadingActive) {
                            mediaOptions.deleteMedia(
                                CopyOnWriteArrayList(arrayListOf(input.media.id)),
                                MediaRepository.client
                            ) {
                                MediaRepository.reload()
                            }
                        } else if (content.document.document.local.isDownloadingActive) {
                            // onlyIfPending false cancels the download even if it has already
                            // started.
                            client.send(
                                TdApi.CancelDownloadFile(content.document.document.id, false)
                            ) {
                                trigger.postValue(Unit)
                            }
                        }
                    }
                }
            }
        }

        // Gives a percentage of expectedSize: 512 downloaded of 2048 emits 25.0. Downloading is
        // checked before uploading, and nothing is emitted when neither is active.
        val progressData = messageData.switchMap {
            liveData<Float> {
                val content = it.content as TdApi.MessageDocument
                content.document.document.let {
                    if (it.local.isDownloadingActive) {
                        emit((it.local.downloadedSize.toFloat() / it.expectedSize) * 100)
                    } else if (it.remote.isUploadingActive) {
                        emit((it.remote.uploadedSize.toFloat() / it.expectedSize) * 100)
                    }

                }
            }
        }

        messageData.addSource(trigger) {
            scope.launch {
                getMessage(UserService.getInstance().currentChatId, input.media.id)?.let {
                    messageData.postValue(it)
                }
            }
        }

        // Each progress value refetches the message, which recomputes progressData. This forms a
        // polling loop while a transfer is active, and it stops once progressData emits nothing.
        messageData.addSource(progressData){
            scope.launch {
                getMessage(UserService.getInstance().currentChatId, input.media.id)?.let {
                    messageData.postValue(it)
                }
            }
        }

        // Starts the first load, so the outputs fill without any user action.
        trigger.postValue(Unit)

        // This name is also the one saveFile passes to FileStorage and the one deleteFile shows in
        // its dialog.
        val title = messageData.switchMap {
            liveData<String> {
                val content =  it.content as TdApi.MessageDocument
                content.document.apply {
                    fileId = document.id
                    emit(fileName)
                }
            }
        }

        return FilesAdapterViewModelOutput(

            title = title,

            caption = messageData.switchMap {
                liveData {
                    val content =  it.content as TdApi.MessageDocument
                    content.document.apply {
                        fileId = document.id
                        // The message date is in Unix seconds; getFileDate converts it.
                        emit(getFileDate(it.date.toLong()))
                    }
                }
            },

            sizeInfo = messageData.switchMap {
                liveData {
                    val content =  it.content as TdApi.MessageDocument
                    content.document.apply {
                        fileId = document.id
                        // Shows the expected size, not the downloaded size, so it is known before
                        // any download.
                        emit(MediaUtils.humanReadableByteCountBin(document.expectedSize))
                    }
                }
            },

            thumbnailPath = messageData.switchMap {
                liveData<String> {
                    val content =  it.content as TdApi.MessageDocument
                    content.document.let {
                        // Emits an empty string when there is no thumbnail or its download fails,
                        // so observers always get a value.
                        it.thumbnail?.file?.let {file ->
                            fileId = file.id
                            getThumbnailPath(file)?.let {
                                emit(it)
                            } ?: emit("")
                        }?: emit("")
                    }
                }
            },

            isDownloadingComplete = messageData.switchMap {
                liveData {
                    val content =  it.content as TdApi.MessageDocument
                    content.document.let {
                        it.document.let {
                            fileId = it.id
                            // True only when the local copy is complete and no download or upload
                            // is still running.
                            emit(it.local.isDownloadingCompleted && !it.local.isDownloadingActive && !it.remote.isUploadingActive)
                        }
                    }
                }
            },

            progress = progressData,

            file = messageData.switchMap {
                liveData<TdApi.File> {
                    // Emits the document's file object unchanged, for observers that need its raw
                    // local and remote state.
                    emit((it.content as TdApi.MessageDocument).document.document)
                }
            }
        )
    }

    /**
     * Identity comes from the media item, matching the id used in every message lookup.
     */
    override val id: Long get() {
        return input.media.id
    }

    fun onFileDownloadClicked() {
        input.downloadFile.postValue(Unit)
    }

    override val mediaItem: Media? get() {
        return input.media
    }

    /**
     * The seconds are multiplied by 1000 for Date's milliseconds, then shown with a relative
     * medium date (e.g. "Yesterday") and a short time. Below API 24 it returns an empty string,
     * because android.icu DateFormat needs API 24.
     */
    private fun getFileDate(date: Long): String {
        var fileDate = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val calendar = Date(date * 1000)
            fileDate = DateFormat.getDateTimeInstance(DateFormat.RELATIVE_MEDIUM, DateFormat.SHORT)
                .format(calendar)
        }
        return fileDate
    }

    /**
     * Handled by the cancel source in transform, which fetches the current transfer state before
     * acting.
     */
    fun cancelMessage() {
        input.cancelUploadAndDownload.postValue(Unit)
    }

    /**
     * Resolves the document file through tdLibService and opens it by file id. Exceptions are
     * toasted on Main because a Toast must be shown from a looper thread.
     */
    fun openFile() {
        scope.launch {
            try {
                tdLibService.getContentFile(UserService.getInstance().currentChatId, input.media.id).let {
                    FileStorage.getInstance().openFile(it.id)
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(Application.context, ex.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Uses the same lookup and error handling as openFile, but passes the file id to FileStorage's
     * share action.
     */
    fun shareFile() {
        scope.launch {
            try {
                tdLibService.getContentFile(UserService.getInstance().currentChatId, input.media.id).let {
                    FileStorage.getInstance().shareFile(it.id)
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(Application.context, ex.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun saveFile() {
        scope.launch {
            try {
                tdLibService.getContentFile(UserService.getInstance().currentChatId, input.media.id).let {
                    // Passes the file name as the save name; the completion callback is empty.
                    FileStorage.getInstance().downloadFile(it.id, output.title.value) {
                    }
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(Application.context, ex.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Asks for confirmation in a dialog, so context must be one that can show one. On yes, the
     * message is deleted on a new IO scope, and the callback then receives the deleted media id.
     */
    fun deleteFile(context: Context, deletedMediaId: (Long) -> Unit) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)

        builder.setTitle(context.resources.getString(R.string.delete))
        builder.setMessage(output.title.value)
        builder.setPositiveButton(context.resources.getString(R.string.yes)) { dialog, which ->

            CoroutineScope(Dispatchers.IO).launch {
                mediaOptions.deleteMedia(CopyOnWriteArrayList(arrayListOf(input.media.id)), MediaRepository.client) {
                    deletedMediaId(input.media.id)
                }
            }
        }
        // A null listener just dismisses the dialog without deleting.
        builder.setNegativeButton(context.resources.getString(R.string.cancel), null)
        builder.show()
    }
}
