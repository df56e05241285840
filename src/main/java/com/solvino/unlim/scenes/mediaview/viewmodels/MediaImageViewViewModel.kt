/*
 * Turns a chat message id into live data for a media viewer: an image path, an optional small
 * preview and download progress. transform starts a fetch of the message on the IO scope and posts
 * it to _message. Three switchMap chains then rebuild their values each time a new message is
 * posted. Each value comes from a suspend helper that wraps a client callback in suspendCoroutine.
 * While a document is still downloading, the progress helper fetches the message again, so each
 * new post re-runs every chain.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.common.models.DownloadingInfo
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.repository.ContentType
import com.solvino.unlim.repository.MessageUtils
import com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaImageViewViewModelInput
import com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaImageViewViewModelOutput
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.services.tdmedia.TDLibService
import com.solvino.unlim.utils.MediaUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Serves both as the Transformable from the media viewer's input to its output and as the Callback
 * passed to UnlimClient.getClient.
 */
class MediaImageViewViewModel(
    val tdLibService: TDLibService
) : ViewModel(),
    Transformable<MediaImageViewViewModelInput, MediaImageViewViewModelOutput>,
    UnlimClient.Callback {
    val resources: Resources = DependencyInjector.getInstance().resources
    /**
     * Replies to requests sent through this client go to the lambdas passed to send; onResult
     * below does nothing.
     */
    private val client = UnlimClient.getClient(this)
    /**
     * Written only through postValue from IO coroutines; every output built in transform is
     * derived from it.
     */
    val _message = MutableLiveData<TdApi.Message>()
    val message: LiveData<TdApi.Message> = _message
    /**
     * Runs the message fetches and the path lookup off the main thread.
     */
    val ioScope = CoroutineScope(Dispatchers.IO)


    /**
     * Posting the fetched message makes each switchMap in transform compute again.
     */
    private fun updateMessage(chatId: Long, messageId: Long) {
        ioScope.launch {
            val message = getMessage(chatId, messageId)
            _message.postValue(message)
        }
    }

    /**
     * Uses the current chat id from input.userService and the media id as the message id; the
     * returned LiveData emit nothing until the first fetch posts a message.
     */
    override fun transform(input: MediaImageViewViewModelInput): MediaImageViewViewModelOutput {
        updateMessage(input.userService.currentChatId, input.media.id.toLong())
        // switchMap drops the previous inner liveData when a new message arrives, so only the
        // latest message's path is emitted.
        val path: LiveData<String> = message.switchMap { msg ->
            liveData {
                emit(getMediaPath(msg))
            }
        }

        val miniThumbnail: LiveData<ByteArray?> = message.switchMap { msg ->
            liveData {
                emit(getMediaMiniThumbnail(msg))
            }
        }

        // The chat id is passed on so the progress helper can fetch the same message again.
        val downloadingInfo: LiveData<DownloadingInfo> = message.switchMap { msg ->
            liveData {
                emit(getDownloadingState(input.userService.currentChatId, msg))
            }
        }

        return MediaImageViewViewModelOutput(
            path, miniThumbnail, downloadingInfo
        )
    }

    /**
     * For a document, gives a completion flag, a "downloaded / expected" size text and a
     * whole-number percentage; any other content is reported as complete, with empty text and
     * zero. Example: 512 of 2048 bytes gives (512f / 2048 * 100).toInt() = 25.
     */
    private suspend fun getDownloadingState(chatId: Long, message: TdApi.Message): DownloadingInfo {
        return suspendCoroutine {continuation ->
            // 596945783 is the TdApi.MessageDocument constructor id
            if (message.content.constructor == 596945783) {
                val file = (message.content as TdApi.MessageDocument).document.document
                continuation.resume(
                    DownloadingInfo(
                        liveData { emit(file.local.isDownloadingCompleted) },
                        liveData {
                            emit(
                                MediaUtils.humanReadableByteCountBin(file.local.downloadedSize) + " / " +
                                        MediaUtils.humanReadableByteCountBin(file.expectedSize)
                            )
                        },
                        liveData { emit((file.local.downloadedSize.toFloat() / file.expectedSize * 100).toInt()) }
                    ))
                // Fetching again posts a fresh copy with new local sizes, which re-runs this
                // helper; the cycle goes on until the file reports completion.
                if (!file.local.isDownloadingCompleted) updateMessage(chatId, message.id)
            }
            else
                continuation.resume(
                    DownloadingInfo(
                        liveData { emit(true) },
                        liveData { emit("") },
                        liveData { emit(0) }
                    ))
        }
    }

    /**
     * Returns the local path at once when the file is already downloaded; otherwise asks the
     * client to download it.
     */
    private suspend fun loadImage(image: TdApi.File): String {
        return suspendCoroutine {continuation ->
            if (!image.local.isDownloadingCompleted)
                // Priority 32, offset 0, limit 0 and synchronous true ask TDLib for the whole file
                // at top priority, with the reply sent once the download ends.
                client.send(
                    TdApi.DownloadFile(image.id, 32, 0, 0, true)
                ) { obj ->
                    if (obj.constructor == TdApi.File.CONSTRUCTOR) {
                        obj as TdApi.File
                        // The continuation resumes only for a File reply that reports completion;
                        // other replies are ignored here.
                        if (obj.local.isDownloadingCompleted) {
                            continuation.resume(obj.local.path)
                        }
                    }
                }
            else continuation.resume(image.local.path)
        }
    }

    /**
     * Resumes with the minithumbnail bytes only when the content is a Document that has a
     * minithumbnail.
     */
    private suspend fun getMediaMiniThumbnail(message: TdApi.Message): ByteArray? {
        return suspendCoroutine { continuation ->
            if (MessageUtils.getContentType(message.content) == ContentType.Document) {
                val photo = (message.content as TdApi.MessageDocument).document.minithumbnail
                photo?.let {
                    continuation.resume(it.data)
                }
            }
        }
    }

    private suspend fun getMediaPath(message: TdApi.Message): String {
        return suspendCoroutine { cont ->
            ioScope.launch {
                when (MessageUtils.getContentType(message.content)) {
                    ContentType.Document -> {
                        val document = message.content as TdApi.MessageDocument
                        if (document.document.document.local.isDownloadingCompleted) {
                            cont.resume(document.document.document.local.path)
                        } else {
                            // For a document that is not yet downloaded, the thumbnail path is
                            // given first so the viewer has something to show.
                            document.document.thumbnail?.let { thumb ->
                                val ths = loadImage(thumb.file)
                                cont.resume(ths)
                            }
                            // Starts the full document download without passing its path on; once
                            // a later fetch shows the file complete, the branch above returns the
                            // full path.
                            loadImage(document.document.document)
                        }
                    }
                    ContentType.Image -> {
                        // Uses the last (largest) entry of the photo's size list.
                        val photo = (message.content as TdApi.MessagePhoto).photo.sizes.last()
                        cont.resume(loadImage(photo.photo))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Resumes only when the reply is a Message; the caller stays suspended on any other reply.
     */
    private suspend fun getMessage(
        chatId: Long,
        messageId: Long
    ): TdApi.Message {
        return suspendCoroutine {continuation ->
            client.send(TdApi.GetMessage(chatId, messageId)) {
                if (it.constructor == TdApi.Message.CONSTRUCTOR) {
                    continuation.resume(it as TdApi.Message)
                }
            }
        }
    }

    /**
     * Empty; replies are handled by the lambda passed with each request.
     */
    override fun onResult(obj: TdApi.Object) {

    }
}
