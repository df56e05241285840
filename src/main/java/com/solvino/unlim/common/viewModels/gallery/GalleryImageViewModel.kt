/*
 * Backs a single gallery item: it fetches the item's TDLib message and derives a local image path,
 * mini-thumbnail bytes and upload progress from it. The client's callback replies are bridged into
 * suspend functions with suspendCoroutine. The first read of output runs transform, which starts
 * the message fetch. Each message posted to _message re-runs three switchMap chains, one per
 * output field. cancelMessage deletes the item and then reloads MediaRepository.
 */
package com.solvino.unlim.common.viewModels.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData

import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.common.models.UploadingInfo
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.common.viewModels.gallery.io.GalleryImageViewModelInput
import com.solvino.unlim.common.viewModels.gallery.io.GalleryImageViewModelOutput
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
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.drinkless.tdlib.TdApi

class GalleryImageViewModel(val input: GalleryImageViewModelInput) :
    UniqueViewModel(),
    Transformable<GalleryImageViewModelInput, GalleryImageViewModelOutput>,
    UnlimClient.Callback {
    /**
     * Identity and media item both come from input.media, so the media id doubles as this view
     * model's id.
     */
    override val id: Long get() = input.media.id
    override val mediaItem: Media get() = input.media

    val ioScope = CoroutineScope(Dispatchers.IO)
    val dScope = CoroutineScope(Dispatchers.Default)
    /**
     * Lazy, so the first message fetch starts only when output is first read.
     */
    val output: GalleryImageViewModelOutput by lazy { transform(input) }
    private val client = UnlimClient.getClient(this)

    /**
     * Written from IO coroutines with postValue, never with setValue.
     */
    val _message = MutableLiveData<TdApi.Message>()
    val message: LiveData<TdApi.Message> = _message


    /**
     * Turns the callback-style client.send into a suspend call; the continuation is resumed only
     * when the reply is a Message.
     */
    private suspend fun getMessage(chatId: Long, messageId: Long): TdApi.Message =
        suspendCoroutine {
            client.send(TdApi.GetMessage(chatId, messageId)) { m: TdApi.Object ->
                // TdApi.Message constructor id
                if (m.constructor == TdApi.Message.CONSTRUCTOR) {
                    it.resume(m as TdApi.Message)
                }
            }
        }

    override fun onResult(obj: TdApi.Object) {

    }

    /**
     * Wraps the single media id in a list for deleteMedia, runs the deletion on ioScope, and
     * reloads MediaRepository in the completion callback.
     */
    fun cancelMessage() {
        val options: MediaOptions = MediaOptionsIml()
        ioScope.launch {
            options.deleteMedia(
                CopyOnWriteArrayList<Long>().apply { add(input.media.id) },
                client
            ) { MediaRepository.reload() }
        }
    }

    /**
     * Photos use the first entry of sizes. Documents prefer an already downloaded file, then the
     * full file when the always-high-res preference is on, and otherwise the thumbnail. Each
     * branch resumes from an ioScope coroutine because loadImage suspends.
     */
    private suspend fun getMediaPath(message: TdApi.Message): String? = suspendCoroutine {
        when (MessageUtils.getContentType(message.content)) {
            ContentType.Image -> {
                val content = (message.content as TdApi.MessagePhoto)
                ioScope.launch {
                    it.resume(loadImage(content.photo.sizes[0].photo))

                }
            }
            ContentType.Document -> {
                val content = (message.content as TdApi.MessageDocument)
                ioScope.launch {
                    if (content.document.document.local.isDownloadingCompleted) {
                        // return@launch keeps the thumbnail branch below from resuming the same
                        // continuation a second time, which would throw IllegalStateException.
                        return@launch it.resume(content.document.document.local.path)
                    } else if (input.inAppPreferences.isAlwaysHighRes()) {
                        val im = content.document.document
                        return@launch it.resume(loadImage(im))
                    }
                    content.document.thumbnail?.let { th ->
                        it.resume(loadImage(th.file))
                    }

                }

            }
            else -> {}
        }
    }

    /**
     * Yields the raw minithumbnail bytes of a document message, which need no download.
     */
    private suspend fun getMediaMiniThumbnail(message: TdApi.Message): ByteArray? = suspendCoroutine {
        if (MessageUtils.getContentType(message.content) == ContentType.Document) {
            val content = (message.content as TdApi.MessageDocument)
            content.document.minithumbnail?.let { th -> return@suspendCoroutine it.resume(th.data) }
        }
    }


    /**
     * Returns the local path at once when the file is complete. Otherwise it requests a download
     * with priority 32, offset 0, limit 0 (the whole file) and the synchronous flag set, and
     * resumes only when the returned File reports completion.
     */
    private suspend fun loadImage(image: TdApi.File): String? = suspendCoroutine {
        if (image.local.isDownloadingCompleted) it.resume(image.local.path)
        else {
            client.send(
                TdApi.DownloadFile(
                    image.id,
                    32,
                    0, 0, true
                )
            ) { m ->
                // TdApi.File constructor id
                if (m.constructor == TdApi.File.CONSTRUCTOR) {
                    val mf = m as TdApi.File
                    if (mf.local.isDownloadingCompleted)
                        it.resume(mf.local.path)
                }
            }

        }
    }

    /**
     * Re-reads the message with the current chat id and the media id as the message id, and posts
     * the result to _message.
     */
    private fun updateMessage() {
        ioScope.launch {
            _message.postValue(
                getMessage(
                    input.userService.getCurrentChatId(),
                    input.media.id
                )
            )
        }
    }

    /**
     * Each field is built in a liveData builder on top of message, so a new message recomputes the
     * path, the mini thumbnail and the upload state.
     */
    override fun transform(input: GalleryImageViewModelInput): GalleryImageViewModelOutput {
        updateMessage()
        return GalleryImageViewModelOutput(
            mediaPath = message.switchMap { liveData { emit(getMediaPath(it)) } },
            miniThumbnail = message.switchMap { liveData { emit(getMediaMiniThumbnail((it))) } },
            uploadingStatus = message.switchMap{
                liveData{
                    emit(getUploadingState(it))
                }
            }
        )
    }
    /**
     * Still-uploading documents get the active flag, a "sent / expected" size text and a
     * percentage. Finished documents and all other content get false, an empty string and 0.
     */
    private suspend fun getUploadingState(message: TdApi.Message):UploadingInfo = suspendCoroutine {
        // TdApi.MessageDocument constructor id
        if (message.content.constructor == 596945783) {
            val content = (message.content as TdApi.MessageDocument)
            val file = content.document.document
            if (!file.remote.isUploadingCompleted)  it.resume(
                UploadingInfo(
                    isUploading = liveData{
                        emit(file.remote.isUploadingActive)
                    },
                    uploadingInfo = liveData{
                        // Both sizes are formatted by MediaUtils.humanReadableByteCountBin.
                        emit("${MediaUtils.humanReadableByteCountBin(file.remote.uploadedSize.toLong())}" +
                                " / ${MediaUtils.humanReadableByteCountBin(file.expectedSize.toLong())}")
                    },
                    percentage = liveData{
                        if (!file.remote.isUploadingCompleted){
                            // Float division avoids integer truncation; for example, 1,048,576
                            // uploaded of 4,194,304 expected gives 25.0, emitted as 25.
                            val mPart =
                                file.remote.uploadedSize.toFloat() / file.expectedSize * 100
                            emit(mPart.toInt())
                        }
                    }
                )
            ).also {
                // While the upload is active, another message is fetched. Posting it re-runs
                // uploadingStatus, so progress refreshes through repeated re-reads.
                if (file.remote.isUploadingActive){
                    updateMessage()
                }
            } else it.resume(
                UploadingInfo(
                    isUploading = liveData { emit(false) },
                    uploadingInfo = liveData { emit("") },
                    percentage = liveData { emit(0) })
            )
        }else{
            return@suspendCoroutine it.resume(
                UploadingInfo(
                    isUploading =  liveData{
                        emit(false)
                    },
                    uploadingInfo = liveData{
                        emit("")
                    },
                    percentage = liveData{
                        emit(0)
                    })
            )
        }

    }
}
