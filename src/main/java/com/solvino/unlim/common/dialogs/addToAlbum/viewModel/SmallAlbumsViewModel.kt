/*
 * Builds the LiveData for a small album preview: the album name, a date-and-caption line, a local
 * media path and a mini-thumbnail byte array. transform starts a background lookup of the album's
 * last content through AlbumsRepository, fetches that TDLib message and posts it to _message. The
 * path and thumbnail LiveData are switchMapped from that message, so they emit only after the
 * post. The suspend helpers wrap TDLib callback requests in suspendCoroutine and resume when a
 * matching response arrives.
 */
package com.solvino.unlim.common.dialogs.addToAlbum.viewModel

import android.icu.text.DateFormat
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.solvino.unlim.Application
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.common.dialogs.addToAlbum.io.SmallAlbumsVMInput
import com.solvino.unlim.common.dialogs.addToAlbum.io.SmallAlbumsVMOutput
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.repository.ContentType
import com.solvino.unlim.repository.MessageUtils
import com.solvino.unlim.repository.albums.AlbumsRepository
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.TimeUtils
import com.solvino.unlim.utils.abstracts.UniqueViewModel
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class SmallAlbumsViewModel(val input: SmallAlbumsVMInput) : UniqueViewModel(),
    Transformable<SmallAlbumsVMInput, SmallAlbumsVMOutput>, UnlimClient.Callback {

    /**
     * Requested with this view model passed as the callback; every request below supplies its own
     * result handler.
     */
    val client: Client = UnlimClient.getClient(this)
    val albumService: AlbumsRepository = AlbumsRepository(UserService.getInstance())
    /**
     * Lets getMediaPath call the suspending loadImage from inside a suspendCoroutine block, which
     * cannot suspend itself.
     */
    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Lazy, so transform and the background load it starts run once, on the first read of output.
     */
    val output: SmallAlbumsVMOutput by lazy {
        transform(input)
    }

    val timeUtils: TimeUtils by lazy { TimeUtils(Application.context) }

    /**
     * Written from a background coroutine with postValue; message feeds both switchMap chains
     * built in transform.
     */
    val _message = MutableLiveData<TdApi.Message>()
    val message: LiveData<TdApi.Message> = _message

    override fun transform(input: SmallAlbumsVMInput): SmallAlbumsVMOutput {
        // Load the album's last message in the background; it drives the content LiveData below
        CoroutineScope(Dispatchers.Default).launch {
            // A null key or missing last content ends the coroutine without posting, so
            // contentPath and contentSM never emit.
            val key = input.album.key ?: return@launch
            val content = albumService.getAlbumsLastContent(key) ?: return@launch
            // The content id is used as a message id in the current user's chat.
            val message = getMessage(UserService.getInstance().currentChatId, content.id)
            _message.postValue(message)
        }

        // Emits nothing when the album has no name.
        val name = liveData {
            input.album.name?.let { emit(it) }
        }

        val captions = liveData {
            // With null captions the line is the formatted date followed by a single trailing
            // space.
            emit("${getFullDateOfAlbum(input.album.time)} ${input.album.captions ?: ""}")
        }

        // switchMap re-runs for each posted message and drops the source built for the previous
        // one.
        val contentPath = message.switchMap {
            liveData {
                emit(getMediaPath(it))
            }
        }

        // Fetches the message again by id before reading its mini thumbnail, instead of using the
        // posted object directly.
        val contentSM = message.switchMap {
            liveData {
                emit(
                    getMediaMiniThumbnail(
                        getMessage(
                            UserService.getInstance().currentChatId,
                            it.id
                        )
                    )
                )
            }
        }

        return SmallAlbumsVMOutput(name, captions, contentPath, contentSM)
    }

    /**
     * From API 24 ICU formatting gives a relative short date, such as yesterday, plus a short
     * time. Older versions use TimeUtils.generateOnlyDate. date is taken as epoch milliseconds.
     */
    private fun getFullDateOfAlbum(date: Long): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DateFormat.getDateTimeInstance(
                DateFormat.RELATIVE_SHORT,
                DateFormat.SHORT
            ).format(Date(date))
        } else {
            timeUtils.generateOnlyDate(date)
        }
    }

    private suspend fun getMessage(chat: Long, msg: Long): TdApi.Message {
        return suspendCoroutine {
            client.send(TdApi.GetMessage(chat, msg)) { message ->
                // Only a Message result resumes; anything else leaves the call suspended
                if (message.constructor == TdApi.Message.CONSTRUCTOR) {
                    it.resume(message as TdApi.Message)
                }
            }
        }
    }

    /**
     * Only a document that has a minithumbnail resumes, with its raw bytes; photos and other
     * content types do not resume.
     */
    private suspend fun getMediaMiniThumbnail(message: TdApi.Message): ByteArray {
        return suspendCoroutine {
            when (MessageUtils.getContentType(message.content)) {
                ContentType.Document -> {
                    val doc = message.content as TdApi.MessageDocument
                    if (doc.document.minithumbnail != null) {
                        it.resume(doc.document.minithumbnail!!.data)
                    }
                }
                else -> {
                    // no mini thumbnail for other content types
                }
            }
        }
    }

    private suspend fun loadImage(image: TdApi.File): String {
        return suspendCoroutine {
            // An already downloaded file resumes at once with its local path, and no request is
            // sent.
            if (image.local.isDownloadingCompleted) it.resume(image.local.path)
            else {
                // Arguments are priority 32, offset 0, limit 0 and synchronous true. In TDLib that
                // means top priority and the whole file, with the reply sent after the download
                // ends.
                client.send(
                    TdApi.DownloadFile(
                        image.id,
                        32,
                        0,
                        0,
                        true
                    )
                ) { message ->
                    // Resume only once a File result reports the download as complete
                    if (message.constructor == TdApi.File.CONSTRUCTOR) {
                        val file = message as TdApi.File
                        if (file.local.isDownloadingCompleted) it.resume(file.local.path)
                    }
                }
            }
        }
    }

    private suspend fun getMediaPath(message: TdApi.Message): String {
        return suspendCoroutine {
            when (MessageUtils.getContentType(message.content)) {
                ContentType.Image -> {
                    // Takes the first entry of the photo's sizes array.
                    val thumbnail =
                        (message.content as TdApi.MessagePhoto).photo.sizes[0].photo
                    ioScope.launch {
                        it.resume(loadImage(thumbnail))
                    }

                }
                ContentType.Document -> {
                    val document = message.content as TdApi.MessageDocument
                    ioScope.launch {
                        // A document already on disk returns its own path. Otherwise its thumbnail
                        // file is downloaded and that path is returned in its place.
                        if (document.document.document.local.isDownloadingCompleted) it.resume(document.document.document.local.path)
                        else {
                            val image =
                                document.document.thumbnail
                                    ?: return@launch
                            it.resume(loadImage(image.file))
                        }
                    }
                }
                else -> {
                    // no path for other content types
                }
            }
        }
    }

    /**
     * Updates pushed to this callback are ignored; results arrive through the per-request
     * handlers.
     */
    override fun onResult(obj: TdApi.Object) {
    }

    /**
     * Recomputed from the current time on every read, so successive reads can return different
     * values.
     */
    override val id: Long get() {
        return System.currentTimeMillis()
    }

    override val mediaItem: Media? get() {
        return null
    }
}
