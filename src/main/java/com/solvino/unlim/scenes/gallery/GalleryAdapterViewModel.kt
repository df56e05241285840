/*
 * Drives one gallery cell for a single Media item. start() asks the TDLib client for the message
 * by current chat id and media id, and the Message that comes back in onResult is sorted by
 * content type into a local path, a duration label or a download request. Each File, UpdateFile or
 * document update is passed to updateFileImage, which posts the path and, while an upload is
 * active, a percent and size label, then asks for the file again. The view observes mediaFilePath,
 * info, progress and progressLabel, which are written with postValue because the writes happen on
 * background dispatchers.
 */
package com.solvino.unlim.scenes.gallery

import com.bumptech.glide.request.RequestOptions
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.repository.Constants
import com.solvino.unlim.repository.ContentType
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.MessageUtils
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.repository.options.MediaOptions
import com.solvino.unlim.repository.options.MediaOptionsIml
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.MediaUtils
import com.solvino.unlim.utils.abstracts.UniqueViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

/**
 * Glide request options kept at top level, so one instance is shared by every caller instead of
 * being built per request.
 */
val requestOptions = RequestOptions()
    .centerCrop()
    .dontTransform()
    .dontAnimate()

/**
 * As an UnlimClient.Callback, it receives in onResult every response it asks for, because each
 * send below names this object as the callback.
 */
class GalleryAdapterViewModel(val media: Media) : UniqueViewModel(),
    UnlimClient.Callback {
    val resources = DependencyInjector.getInstance().resources

    // Identity comes from the wrapped media, so two view models for the same media id share an id.
    override val id: Long get() {
        return this.media.id
    }

    override val mediaItem: Media get() {
        return media
    }

    // The mutable holder stays private and the view sees only the read-only LiveData cast, so only
    // this class can write.
    private val _mediaFilePath = MutableLiveData<String>()
    val mediaFilePath = _mediaFilePath as LiveData<String>

    private val client = UnlimClient.getClient(this)

    private val _info = MutableLiveData<String>()
    val info = _info as LiveData<String>

    private val _progress = MutableLiveData<Float>()
    // The label starts as an empty string, while progress has no value until the first post.
    private val _progressLabel = MutableLiveData("")
    val progress = _progress as LiveData<Float>
    val progressLabel = _progressLabel as LiveData<String>

    val userService by lazy {
        UserService.getInstance()
    }

    // Returns as soon as the request is launched on IO, and the launched job is not bound to a
    // lifecycle. The result arrives later as a TdApi.Message in onResult, which runs updateMedia.
    suspend fun start() {
        CoroutineScope(Dispatchers.IO).launch {
            client.send(TdApi.GetMessage(userService.getCurrentChatId(), media.id), this@GalleryAdapterViewModel)
        }
    }

    private suspend fun updateMedia(message: TdApi.Message) {

        val content = message.content

        when (MessageUtils.getContentType(content)) {
            ContentType.Document -> {
                val doc = content as TdApi.MessageDocument
                loadDoc(doc, message)
            }
            ContentType.Image -> {
                // Takes the first entry of the photo's size list. An empty list would throw here.
                val photo = (content as TdApi.MessagePhoto).photo.sizes[0].photo
                loadImage(photo)
            }
            ContentType.Video -> {
                val doc = content as TdApi.MessageVideo
                // The thumbnail path or the DONTSETPHOTO constant is posted first. A completed
                // video path posted after it replaces that value, because the last postValue wins.
                if (doc.video.thumbnail != null) loadImage(doc.video.thumbnail!!.file)
                if (doc.video.thumbnail == null) _mediaFilePath.postValue(Constants.DONTSETPHOTO)
                if (doc.video.video.local.isDownloadingCompleted) {
                    _mediaFilePath.postValue(doc.video.video.local.path)
                }
                // Duration is in seconds, so 75 becomes "01:15".
                _info.postValue(DateUtils.formatElapsedTime(doc.video.duration.toLong()))
            }
            else -> {

            }
        }
    }

    // Shows a downloaded file or requests its download; a requested file comes back through
    // onResult's File or UpdateFile branch.
    private suspend fun loadImage(photo: TdApi.File) {
        if (photo.local.isDownloadingCompleted) {
            // value holds the last applied value and not a pending post, so a duplicate post can
            // still slip through just after an earlier post.
            if (_mediaFilePath.value != photo.local.path)
                _mediaFilePath.postValue(photo.local.path)
        } else {
            downloadFile(photo.id)
        }
    }

    // Picks one of three previews: the thumbnail if there is one, otherwise the file itself when
    // its MIME type mentions image, otherwise the video path with a duration label.
    private suspend fun loadDoc(doc: TdApi.MessageDocument, message: TdApi.Message) {
        if (doc.document.thumbnail != null) {
            if (doc.document.thumbnail!!.file.local.isDownloadingCompleted) {
                _mediaFilePath.postValue(doc.document.thumbnail!!.file.local.path)
            } else {
                downloadFile(doc.document.thumbnail!!.file.id)
            }
        } else if (doc.document.mimeType.contains("image")) {
            loadImage(doc.document.document)
        } else {
            loadVideo()
            val documentDuration = MediaUtils.getVideoDocumentDuration(message)
            // A duration of zero or less shows "--:--" instead of a time.
            if (documentDuration > 0) _info.postValue(
                DateUtils.formatElapsedTime(
                    documentDuration
                )
            )
            else _info.postValue("--:--")
        }

        // Runs after every branch, so a non-empty local path of the document itself replaces
        // whatever preview was posted above.
        updateFileImage(doc.document.document)
    }

    private fun loadVideo() {
        // Posts the DONTSETPHOTO constant instead of a file path.
        _mediaFilePath.postValue(Constants.DONTSETPHOTO)
    }

    private fun downloadFile(id: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // TDLib DownloadFile arguments: priority 32 (the highest), offset 0, limit 0 (up to
            // the end of the file), and not synchronous, so progress arrives as later File
            // updates.
            client.send(TdApi.DownloadFile(id, 32, 0, 0, false), this@GalleryAdapterViewModel)
        }
    }

    override fun onResult(obj: TdApi.Object) {
        // Dispatches on the TDLib constructor id; every branch except Message ends in
        // updateFileImage, and unknown objects are ignored.
        when (obj.constructor) {
            TdApi.UpdateMessageSendSucceeded.CONSTRUCTOR -> {
                val message = obj as TdApi.UpdateMessageSendSucceeded
                val content = message.message.content

                if (content.constructor == TdApi.MessageDocument.CONSTRUCTOR) {
                    val file = (content as TdApi.MessageDocument).document
                    updateFileImage(file.document)
                }
            }
            TdApi.File.CONSTRUCTOR -> {
                updateFileImage(obj as TdApi.File)
            }

            TdApi.UpdateChatLastMessage.CONSTRUCTOR -> {
                // lastMessage may be null, and then the safe calls skip the update.
                val content = (obj as TdApi.UpdateChatLastMessage).lastMessage?.content

                if (content?.constructor == TdApi.MessageDocument.CONSTRUCTOR) {
                    val file = (content as TdApi.MessageDocument).document
                    updateFileImage(file.document)
                }
            }
            TdApi.UpdateFile.CONSTRUCTOR -> {
                updateFileImage((obj as TdApi.UpdateFile).file)
            }
            TdApi.Message.CONSTRUCTOR -> {
                val content = (obj as TdApi.Message).content
                // updateMedia runs on Default while the document check below continues at once, so
                // their posts may land in either order. Documents reach updateFileImage twice,
                // once here and once from loadDoc.
                CoroutineScope(Dispatchers.Default).launch {
                    updateMedia(obj)
                }

                if (content.constructor == TdApi.MessageDocument.CONSTRUCTOR) {
                    val file = (content as TdApi.MessageDocument)
                    updateFileImage(file.document.document)
                }
            }
            else -> {

            }
        }
    }

    fun cancelMessage() {
        // Deletes only this media id, then reloads the repository in the completion callback so
        // lists drop the item.
        val options: MediaOptions = MediaOptionsIml()
        CoroutineScope(Dispatchers.IO).launch {
            options.deleteMedia(CopyOnWriteArrayList(arrayListOf(media.id)), client) {
                MediaRepository.reload()
            }
        }
    }

    // Runs on Default. A non-empty local path is posted whatever the download state.
    private fun updateFileImage(file: TdApi.File) {
        CoroutineScope(Dispatchers.Default).launch {

            if (file.local.path.isNotEmpty()) {
                _mediaFilePath.postValue(file.local.path)
            }

            if (file.remote.isUploadingActive) {
                val currentSize =
                    MediaUtils.humanReadableByteCountBin(file.remote.uploadedSize)
                val maxSize = MediaUtils.humanReadableByteCountBin(file.expectedSize)
                // Example: 524288 bytes uploaded of an expected 2097152 gives 25.0.
                val percentScaled = (file.remote.uploadedSize / file.expectedSize.toFloat()) * 100

                val label = "$currentSize / $maxSize"
                try {
                    _progress.postValue(percentScaled)
                    _progressLabel.postValue(label)
                } catch (e: Exception) {
                }

                // Request the file again so upload progress keeps updating
                try {
                    // The File that comes back goes through onResult into this method again. This
                    // repeats while the upload stays active and stops when the else branch runs.
                    client.send(TdApi.GetFile(file.id), this@GalleryAdapterViewModel)
                } catch (e: Exception) {
                }
            } else {
                // Clears the progress display once no upload is active.
                _progress.postValue(0f)
                _progressLabel.postValue("")
            }
        }
    }
}
