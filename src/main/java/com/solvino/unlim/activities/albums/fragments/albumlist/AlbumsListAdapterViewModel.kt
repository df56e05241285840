/*
 * Finds a local file path for an album's cover and publishes it so a list row can show it.
 * initialize gets the album's last content from the repository, then start asks the tdlib client
 * for that message. setMedia then picks a file by content type and either posts a path that is
 * already on disk or requests a download. Download results come back through onResult, which posts
 * the local path into _mediaFilePath. The two binding adapters call initialize and load the posted
 * path with Glide, falling back to a black background.
 */
package com.solvino.unlim.activities.albums.fragments.albumlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.repository.AlbumsFB
import com.solvino.unlim.repository.Constants
import com.solvino.unlim.repository.ContentType
import com.solvino.unlim.repository.MessageUtils
import com.solvino.unlim.repository.albums.AlbumsRepository
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.abstracts.UniqueViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi.DownloadFile
import org.drinkless.tdlib.TdApi.File
import org.drinkless.tdlib.TdApi.GetMessage
import org.drinkless.tdlib.TdApi.Message
import org.drinkless.tdlib.TdApi.MessageDocument
import org.drinkless.tdlib.TdApi.MessagePhoto
import org.drinkless.tdlib.TdApi.MessageVideo
import org.drinkless.tdlib.TdApi.Object
import org.drinkless.tdlib.TdApi.UpdateFile
import android.view.View
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.solvino.unlim.R
import com.makeramen.roundedimageview.RoundedImageView

class AlbumsListAdapterViewModel(
    /**album: the album to show in the view*/
    val album: AlbumsFB,
    /**albumsRepository: interface with databases and warehouses */
    val albumsRepository: AlbumsRepository
) : UniqueViewModel(), UnlimClient.Callback {
    /**mediaFilePath: the path of the image to set*/
    val _mediaFilePath: MutableLiveData<String> = MutableLiveData()
    /**
     * Read-only view of _mediaFilePath, observed by the row's binding.
     */
    val mediaFilePath: LiveData<String> = _mediaFilePath
    /**userService: comunication to the backednd*/
    val userService = UserService()
    /**client: tdlibclient, used to get the image informations */
    val client: Client = UnlimClient.getClient(this)
    /** content: the image Information gired with the imaged id, used to get the local filePath*/
    var content: Media? = null
    /** ids of the files whose download this view model requested */
    private val requestedFileIds: MutableSet<Int> = java.util.Collections.synchronizedSet(mutableSetOf<Int>())

    /** get the album Cover Informations*/
    fun initialize() {
        CoroutineScope(Dispatchers.IO).launch {
            // The content is kept after the first lookup, so calling initialize again skips the
            // repository and only asks the client for the message again.
            if (content == null) {
                content =
                    albumsRepository.getAlbumsLastContent(album.key ?: "keyNotFound")
            }
            // If the repository gives no content, nothing is requested and the path stays null, so
            // the row keeps the black background.
            content?.let {
                start(it)
            }
        }
    }
    /**start: get content image informations */
    fun start(media: Media) {
        CoroutineScope(Dispatchers.IO).launch {
            // The reply arrives in the client's callback; any result that is not a Message, errors
            // included, is dropped.
            client.send(
                GetMessage(
                    UserService.getInstance().currentChatId,
                    media.id
                )
            ) {
                //save The content Informations
                if (it.constructor == Message.CONSTRUCTOR) {
                    //get the filePath
                    CoroutineScope(Dispatchers.Default).launch {
                        // setMedia is a suspend function, so it needs a coroutine here.
                        setMedia(it as Message)
                    }
                }
            }
        }
    }

    private suspend fun setMedia(it: Message) {
        when (MessageUtils.getContentType(it.content)) {
            ContentType.Image -> {
                val content = (it.content as MessagePhoto)
                // Uses the last entry of the photo's size list.
                loadImage(content.photo.sizes[content.photo.sizes.lastIndex].photo)
            }
            ContentType.Document -> {
                loadDoc(it.content as MessageDocument)

            }
            ContentType.Video -> {
                val content: MessageVideo = (it.content as MessageVideo)
                // A video with a thumbnail shows it, or requests its download; one without shows
                // the black background.
                if (content.video.thumbnail != null) loadImage(content.video.thumbnail!!.file)
                if (content.video.thumbnail == null) {
                    _mediaFilePath.postValue(Constants.DONTSETPHOTO)
                }
                // If the video file itself is fully on disk, its path is posted after the
                // thumbnail's and replaces it.
                if (content.video.video.local.isDownloadingCompleted) {
                    _mediaFilePath.postValue(content.video.video.local.path)

                }
            }
            else -> {

            }
        }
    }

    private suspend fun loadImage(file: File) {
        if (file.local.isDownloadingCompleted) {
            // Skips posting a path equal to the current value.
            if (_mediaFilePath.value != file.local.path)
                _mediaFilePath.postValue(file.local.path)
        } else {

            // The path is not posted here; it arrives later through onResult once the file is on
            // disk.
            downloadFile(file.id)
        }
    }

    private suspend fun loadDoc(document: MessageDocument) {

        if (document.document.thumbnail == null) {
            // A document without a thumbnail is loaded as an image only if its mime type contains
            // "image"; any other type gets the black background.
            if (document.document.mimeType.contains("image")) {
                loadImage(document.document.document)
            } else loadVideo(document.document.document)
        } else {
            if (document.document.thumbnail!!.file.local.isDownloadingCompleted) {
                _mediaFilePath.postValue(document.document.thumbnail!!.file.local.path)
            } else {

                downloadFile(document.document.thumbnail!!.file.id)
            }
        }
        // Runs in every branch: if the document file already has a local path, that path is posted
        // and can replace the thumbnail.
        updateFileImage(document.document.document)
    }

    private fun loadVideo(document: File) {
        _mediaFilePath.postValue(Constants.DONTSETPHOTO)
    }
    /** request the download of a file by its id*/
    private suspend fun downloadFile(fileId: Int) {
        // The id is recorded before the request, so an UpdateFile for this id is accepted when it
        // arrives.
        requestedFileIds.add(fileId)
        // In tdlib, priority 32 is the highest, offset 0 with limit 0 asks for the whole file, and
        // synchronous true makes the reply come only once the download has finished.
        client.send(DownloadFile(fileId, 32, 0, 0, true), this)

    }
    /** handle the tdlib results*/
    override fun onResult(obj: Object) {
        when (obj.constructor) {
            Message.CONSTRUCTOR -> {
                val content = (obj as Message).content
                when (content.constructor) {
                    MessageDocument.CONSTRUCTOR -> {
                        updateFileImage((content as MessageDocument).document.document)
                    }
                    else -> {

                    }
                }
            }
            UpdateFile.CONSTRUCTOR -> {

                val file = (obj as UpdateFile).file
                // Updates for files this view model did not request are ignored.
                if (requestedFileIds.contains(file.id)) updateFileImage(file)

            }
            File.CONSTRUCTOR -> {
                // This is the reply to a synchronous DownloadFile, so the file is complete.
                updateFileImage((obj as File))
            }
            else -> {

            }
        }
    }
    /** save the album Coverpath*/
    private fun updateFileImage(it: File) {
        CoroutineScope(Dispatchers.Default).launch {
            val path = it.local.path

            // An empty path means the file is not on disk yet, so the previous value is kept.
            if (path.length > 0) {
                _mediaFilePath.postValue(it.local.path)
            }
        }
    }

    override val mediaItem: Media? get() {
        return null
    }

    /**
     * The album's time value serves as this view model's identity.
     */
    override val id: Long get() {
        return album.time

    }

}

/**
 * Starts the cover lookup when the binding supplies a view model; a null one does nothing.
 */
@BindingAdapter("bind:startAlbumAdapterViewModel")
fun startAlbumAdapterViewModel(view: View, vm: AlbumsListAdapterViewModel?){
    vm?.apply {
        initialize()
    }
}

@BindingAdapter("bind:loadGlideViaFilePathTest")
fun loadImageViaFilePath(view: RoundedImageView, fileUrl: String?){

    val blackBackground = R.drawable.black_background

    fileUrl?.let {
        when {
            // The sentinel value and a null path both show the black background drawable instead
            // of a file.
            it==Constants.DONTSETPHOTO -> {
                Glide.with(view.context).load(blackBackground).into(view)
            }
            else -> {
                Glide.with(view.context).load(java.io.File(fileUrl)).into(view)
            }
        }
    } ?: run {
        Glide.with(view.context).load(blackBackground).into(view)
    }

}
