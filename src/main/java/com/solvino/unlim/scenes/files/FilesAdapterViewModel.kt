/*
 * Drives one file entry by asking the TDLib client for its message and file state. initFile
 * fetches the message for media.id in the current chat, and parseMedia posts the title and a
 * size-plus-date caption, loads the thumbnail and calls getFile. Each File reply reaches onResult
 * and then setFileStatus, which posts the state and calls getFile again, so the state keeps being
 * re-requested. fileId stays 0 until a reply sets it, so the no-argument downloadFile needs
 * initFile's result first.
 */
package com.solvino.unlim.scenes.files

import android.icu.text.DateFormat
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.MediaUtils
import com.solvino.unlim.utils.abstracts.UniqueViewModel
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class FilesAdapterViewModel(
    val media: Media,
    val resources: Resources
) : UniqueViewModel(), UnlimClient.Callback {

    val client = UnlimClient.getClient(this)
    val title = MutableLiveData<String>()
    /**
     * Set by parseMedia and by each setFileStatus call.
     */
    var fileId = 0

    val isDownloadComplete = MutableLiveData(false)
    val caption = MutableLiveData("")
    val thumbnail = MutableLiveData<String>()
    /**
     * Percentage from 0 to 100, for download or upload.
     */
    val _progress = MutableLiveData(0F)

    fun initFile() {
        CoroutineScope(Dispatchers.IO).launch {
            client.send(TdApi.GetMessage(UserService.getInstance().getCurrentChatId(), media.id), object :
                Client.ResultHandler {
                override fun onResult(obj: TdApi.Object) {
                    // Only Message replies are handled; any other reply is dropped.
                    when (obj.constructor) {
                        TdApi.Message.CONSTRUCTOR -> parseMedia(obj as TdApi.Message)
                    }

                }

            })

        }
    }


    private fun parseMedia(mediaMessage: TdApi.Message) {
        // The cast throws ClassCastException if the message is not a document.
        val document = mediaMessage.content as TdApi.MessageDocument
        // MessageDocument.document is a Document, and its document field is the File.
        fileId = document.document.document.id
        title.postValue(document.document.fileName)
        caption.postValue(
            MediaUtils.humanReadableByteCountBin(
                (document.document.document.expectedSize).toLong()
            ) + " " + getFileDate(mediaMessage.date.toLong())
        )
        // The thumbnail is fetched only when both the thumbnail and its file are present.
        if (document.document.thumbnail != null)
            if (document.document.thumbnail.file != null) getThumbnailAndSet(document.document.thumbnail.file)
        getFile(fileId)


    }

    private fun getFile(fileId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            client.send(TdApi.GetFile(fileId), this@FilesAdapterViewModel)

        }

    }

    private fun getThumbnailAndSet(file: TdApi.File) {
        // Priority 32 with offset 0 and limit 0 requests the whole file; synchronous true makes
        // the reply arrive only once the download ends.
        if (file.local.isDownloadingCompleted) {
            thumbnail.postValue(file.local.path)
        } else client.send(
            TdApi.DownloadFile(file.id, 32, 0, 0, true),
            object : Client.ResultHandler {
                override fun onResult(obj: TdApi.Object) {
                    if (obj.constructor == TdApi.File.CONSTRUCTOR) {
                        obj as TdApi.File
                        if (obj.local.isDownloadingCompleted) thumbnail.postValue(obj.local.path)


                    }
                }

            })


    }

    private fun getFileDate(date: Long): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The date is Unix seconds, so it is multiplied by 1000 to get milliseconds.
            return DateFormat.getDateTimeInstance(DateFormat.RELATIVE_LONG, DateFormat.SHORT).format(Date(date * 1000))
        }
        return ""
    }

    fun downloadFile(id: Int) {
        // With synchronous false, the reply is the current state, and further states come through
        // onResult.
        client.send(TdApi.DownloadFile(id, 32, 0, 0, false), this)
    }

    fun downloadFile() {
        downloadFile(fileId)
    }

    private fun setFileStatus(file: TdApi.File) {
        fileId = file.id
        // Active transfers below override this flag to false.
        if (file.local.isDownloadingCompleted) {
            isDownloadComplete.postValue(true)
        } else {
            isDownloadComplete.postValue(false)
        }
        if (file.local.isDownloadingActive) {
            isDownloadComplete.postValue(false)
            // For example, 512 of 2048 bytes gives 25.0; with an expectedSize of 0, the float
            // division yields NaN or Infinity instead of throwing.
            _progress.postValue((file.local.downloadedSize.toFloat() / file.expectedSize) * (100))
        }
        if (file.remote.isUploadingActive) {
            isDownloadComplete.postValue(false)
            // If both transfers are active, upload progress is posted last.
            _progress.postValue((file.remote.uploadedSize.toFloat() / file.expectedSize) * (100))
        }
        // Request the file again so its state keeps being refreshed
        getFile(file.id)

    }

    override fun onResult(obj: TdApi.Object) {
        when (obj.constructor) {
            TdApi.File.CONSTRUCTOR -> setFileStatus(obj as TdApi.File)
            TdApi.UpdateFile.CONSTRUCTOR -> setFileStatus((obj as TdApi.UpdateFile).file)
        }
    }

    override val id: Long get() {
        return media.id
    }

    override val mediaItem: Media get() {
        return media
    }



}
