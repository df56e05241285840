/*
 * Backs one gallery video item by fetching its chat message through the client and deriving a
 * preview path, a mini-thumbnail, upload progress and a duration label from it. The first read of
 * output runs transform, which starts updateMessage on the IO scope and posts the fetched message
 * into _message. Each of the four outputs is a switchMap over message, so every newly posted
 * message re-runs all four getters. Client replies are bridged into coroutines with
 * suspendCoroutine. While an upload is active, getUploadingState starts another fetch, so the
 * outputs keep refreshing.
 */
package com.solvino.unlim.common.viewModels.gallery

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.common.models.UploadingInfo
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.common.viewModels.gallery.io.GalleryVideoViewModelInput
import com.solvino.unlim.common.viewModels.gallery.io.GalleryVideoViewModelOutput
import com.solvino.unlim.repository.ContentType
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.MessageUtils
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.repository.options.MediaOptions
import com.solvino.unlim.repository.options.MediaOptionsIml
import com.solvino.unlim.utils.MediaUtils
import com.solvino.unlim.utils.abstracts.UniqueViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

class GalleryVideoViewModel(val input: GalleryVideoViewModelInput) :
    UniqueViewModel(), Transformable<GalleryVideoViewModelInput, GalleryVideoViewModelOutput>, UnlimClient.Callback {
    val ioScope = CoroutineScope(Dispatchers.IO)
    val dScope = CoroutineScope(Dispatchers.Default)
    /**
     * Lazy, so transform and its first fetch run only once, on the first read of output.
     */
    val output by lazy { transform(input) }
    /**
     * The client reports to this object through onResult, which ignores every update, so refreshes
     * come only from updateMessage.
     */
    private val client = UnlimClient.getClient(this)
    val _message = MutableLiveData<TdApi.Message>()
    val message = _message as LiveData<TdApi.Message>


    /**
     * Suspends until the client callback fires. Any reply other than a Message, such as an error
     * object, is rethrown as IllegalStateException carrying that object's text.
     */
    private suspend fun getMessage(chatId: Long, messageId: Long): TdApi.Message =
        suspendCoroutine { cont ->
            client.send(TdApi.GetMessage(chatId, messageId), {
                // TdApi.Message constructor id
                if (it.constructor == TdApi.Message.CONSTRUCTOR)
                    cont.resume(it as TdApi.Message)
                else
                    cont.resumeWithException(IllegalStateException(it.toString()))
            })
        }

    override val mediaItem: Media
        get() = input.media
    override val id: Long
        get() = input.media.id


    override fun onResult(obj: TdApi.Object) {}

    fun cancelMessage() {
        val options: MediaOptions = MediaOptionsIml()
        ioScope.launch {
            // The single id is wrapped in a list because deleteMedia takes a batch. The repository
            // reloads only after the deletion callback runs.
            options.deleteMedia(CopyOnWriteArrayList(arrayListOf(input.media.id)), client) {
                MediaRepository.reload()
            }
        }
    }

    /**
     * A document that is fully downloaded yields its own local path. Otherwise its thumbnail is
     * downloaded, and that path is returned instead. A video always goes through its thumbnail.
     * Other content types never call resume.
     */
    private suspend fun getMediaPath(message: TdApi.Message): String? = suspendCoroutine { cont ->
        when (MessageUtils.getContentType(message.content)) {
            ContentType.Document -> {
                val content = (message.content as TdApi.MessageDocument)
                if (content.document.document.local.isDownloadingCompleted) {
                    cont.resume(content.document.document.local.path)

                } else {
                    content.document.thumbnail?.let {
                        // loadImage suspends, so it has to run inside a launched coroutine; the
                        // callback block around it cannot suspend.
                        ioScope.launch {
                            cont.resume(loadImage(it.file))
                        }
                    }
                }
            }
            ContentType.Video -> {
                (message.content as TdApi.MessageVideo).video.thumbnail?.let {
                    ioScope.launch {
                        cont.resume(loadImage(it.file))
                    }
                }
            }
            else -> {}

        }

    }

    /**
     * Only document content carries a mini-thumbnail here, and its raw bytes are returned as they
     * are.
     */
    private suspend fun getMediaMiniThumbnail(message: TdApi.Message): ByteArray? =
        suspendCoroutine { cont ->
            when (MessageUtils.getContentType(message.content)) {
                ContentType.Document -> {
                    (message.content as TdApi.MessageDocument).document.minithumbnail?.let {
                        cont.resume(it.data)
                    }
                }
                else -> {}

            }

        }

    private suspend fun loadImage(image: TdApi.File): String? = suspendCoroutine { cont ->
        if (image.local.isDownloadingCompleted) {
            cont.resume(image.local.path)
        } else {
            // The five arguments are the file id, a priority of 32, offset and limit of 0, and
            // synchronous set to true. The callback resumes only when the returned File reports a
            // completed download.
            client.send(
                TdApi.DownloadFile(
                    image.id,
                    32,
                    0,
                    0,
                    true
                )
            ) {
                // TdApi.File constructor id
                if (it.constructor == TdApi.File.CONSTRUCTOR) {
                    it as TdApi.File
                    if (it.local.isDownloadingCompleted) {
                        cont.resume(it.local.path)
                    }

                }
            }
        }


    }

    private fun updateMessage() {
        ioScope.launch {
            try {
                // postValue is used because this runs on an IO thread. If getMessage throws, the
                // exception is swallowed, message keeps its old value, and no output emits.
                _message.postValue(getMessage(input.userService.currentChatId, input.media.id))
            } catch (e: IllegalStateException) {
            }
        }
    }

    override fun transform(
        input: GalleryVideoViewModelInput
    ): GalleryVideoViewModelOutput {
        updateMessage()

        return GalleryVideoViewModelOutput(
            message.switchMap { ms ->
                liveData {
                    emit(getMediaPath(ms))
                }
            },
            message.switchMap { ms ->
                liveData {
                    emit(getMediaMiniThumbnail(ms))
                }
            },
            message.switchMap { ms ->
                liveData {
                    emit(getUploadingState(ms))
                }
            },
            message.switchMap { ms ->
                liveData {
                    emit(getVideoInfo(ms))
                }
            }
        )
    }

    /**
     * The duration is formatted as seconds: 75 gives "01:15" and 3725 gives "1:02:05". A duration
     * of zero or less shows "--:--".
     */
    private suspend fun getVideoInfo(message: TdApi.Message): String {
        val ls = MediaUtils.getVideoDocumentDuration(message)
        return if (ls > 0) {
            DateUtils.formatElapsedTime(ls)
        } else {
            "--:--"
        }
    }

    private suspend fun getUploadingState(message: TdApi.Message): UploadingInfo {
        // TdApi.MessageDocument constructor id
        if (message.content.constructor == 596945783) {
            val file = (message.content as TdApi.MessageDocument).document.document
            val uploadingInfo = UploadingInfo(liveData {
                emit(file.remote.isUploadingActive)
            }, liveData {
                emit(
                    MediaUtils.humanReadableByteCountBin(file.remote.uploadedSize) + " / " + MediaUtils.humanReadableByteCountBin(
                        file.expectedSize
                    )
                )
            }, liveData {
                // For example, 512 bytes uploaded of 2048 expected gives 0.25 × 100 = 25. If
                // expectedSize is zero, the float division gives Infinity, or NaN when nothing has
                // been uploaded, and toInt turns these into Int.MAX_VALUE or 0.
                emit(((file.remote.uploadedSize.toFloat() / file.expectedSize) * 100).toInt())
            })

            // Each fetch posts a new message, which re-runs this getter. As a result, fetching
            // repeats for as long as the file reports an active upload.
            if (file.remote.isUploadingActive) {
                updateMessage()
            }


            return uploadingInfo
        } else {
            // This is the idle state: not uploading, an empty size label and zero percent.
            return UploadingInfo(liveData {
                emit(false)
            }, liveData {
                emit("")
            }, liveData {
                emit(0)
            })
        }
    }


}
