/*
 * Turns a stream of selected media items into display state for a media viewer. Each selected item
 * is fetched again from TDLib by id in the current chat, and that message drives the date, name
 * and size texts. A separate mediator holds the latest message for the favourite flag. It
 * refreshes on each selection and after each add-or-remove request made through the options
 * object. getMessage turns TDLib's callback reply into a suspend call, so every derived value
 * waits on that round trip, and a failed lookup emits nothing.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels

import android.icu.text.DateFormat
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.repository.MessageUtils
import com.solvino.unlim.scenes.mediaview.MediaViewOptions
import com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelInput
import com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelOutput
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.MediaUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import java.io.File
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class MediaViewerViewModel(
        val mediaViewOptions: MediaViewOptions
) : ViewModel(), Transformable<MediaViewerViewModelInput, MediaViewerViewModelOutput>, UnlimClient.Callback {
    val client: Client = UnlimClient.getClient(this)

    override fun transform(input: MediaViewerViewModelInput): MediaViewerViewModelOutput {
        // switchMap drops the LiveData built for the previous item, so only the latest item's
        // message feeds the date, name and info outputs. When a lookup fails, nothing is emitted
        // and the last shown message stays.
        val messageLiveData: LiveData<TdApi.Message> = input.media.switchMap {
            liveData {
                val message = runCatching { getMessage(UserService.getInstance().currentChatId, it.id) }.getOrNull()
                if (message != null) emit(message)
            }
        }

        // This mediator holds a message rather than a flag; it is the source the isFavorite output
        // is computed from. Both sources post from separate IO coroutines, so whichever lookup
        // finishes last sets the value.
        val isFavorite: MediatorLiveData<TdApi.Message> = MediatorLiveData<TdApi.Message>().apply {
            addSource(input.media) {
                CoroutineScope(Dispatchers.IO).launch {
                    val message = runCatching { getMessage(UserService.getInstance().currentChatId, it.id) }.getOrNull() ?: return@launch
                    postValue(message)
                }
            }

            addSource(input.addOrRemoveFromFavorites) {
                CoroutineScope(Dispatchers.IO).launch {
                    // TODO: Check for errors if media is null
                    val media = input.media.value ?: return@launch
                    // The message is fetched again before the toggle, so the options object works
                    // from TDLib's current copy rather than one cached here.
                    val current = runCatching { getMessage(UserService.getInstance().currentChatId, media.id) }.getOrNull() ?: return@launch
                    mediaViewOptions.addOrRemoveFavorite(current, client) {
                        // Only a returned message updates the state
                        when (it.constructor) {
                            TdApi.Message.CONSTRUCTOR -> postValue(it as TdApi.Message)
                        }
                    }
                }
            }
        }

        return MediaViewerViewModelOutput(
                media = input.media,
                isFavorite = isFavorite.switchMap {
                    liveData {
                        val result = MessageUtils.isFavorite(it)
                        emit(result)
                    }
                },
                mediaDate = messageLiveData.switchMap {
                    liveData {
                        val date = getMediaDate(it)
                        emit(date)
                    }
                },
                mediaName = messageLiveData.switchMap {
                    liveData {
                        val name = getMediaName(it)
                        emit(name)
                    }
                },
                mediaInfo = messageLiveData.switchMap {
                    liveData {
                        val mediaInfo = getMediaInfo(it)
                        emit(mediaInfo)
                    }
                },
                panelState = input.panelState
        )
    }

    /**
     * Left empty: the replies this class uses arrive through the handler passed to each send in
     * getMessage.
     */
    override fun onResult(obj: TdApi.Object) {
    }

    /**
     * Suspends until TDLib answers; a message result is returned, and any other reply is thrown
     * as an exception.
     */
    private suspend fun getMessage(chatId: Long, messageId: Long): TdApi.Message {
        // The caller stays suspended until the handler runs, and each branch resumes exactly once,
        // as suspendCoroutine requires. An Error reply passes on its message text; any other reply
        // passes on its string form.
        return suspendCoroutine {
            client.send(TdApi.GetMessage(chatId, messageId)) { obj ->
                // Resumes with the message, or with an exception for any other reply
                when (obj.constructor) {
                    TdApi.Message.CONSTRUCTOR -> {
                        it.resume(obj as TdApi.Message)
                    }
                    else -> it.resumeWithException(IllegalStateException((obj as? TdApi.Error)?.message ?: obj.toString()))
                }
            }
        }
    }

    private fun getMediaDate(message: TdApi.Message): String {
        // The relative date style comes from android.icu DateFormat, which needs API 24. Older
        // devices get a fixed notice instead of a date.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DateFormat.getDateTimeInstance(DateFormat.RELATIVE_FULL,
                    DateFormat.SHORT).format(Date(MessageUtils.getContentTime(message)))
        } else {
            "Can't get date info, please send feedback about it"
        }

    }

    private fun getMediaName(message: TdApi.Message): String {
        // 596945783 is the constructor id of TdApi.MessageDocument
        val mediaName = when (message.content.constructor) {
            // Documents take their name from the document metadata, so no local path is needed.
            596945783 -> (message.content as TdApi.MessageDocument).document.fileName
            else -> {
                val mediaFile = MessageUtils.getContentLastFile(message)
                // Other content is named after the last segment of its local path. An empty path
                // yields an empty name, and content with no file yields the placeholder.
                mediaFile?.let { File(it.local.path).name } ?: "--"
            }
        }

        return mediaName
    }


    /**
     * Only documents get details; every other content type shows the placeholder.
     */
    private fun  getMediaInfo(message: TdApi.Message): String {
        // 596945783 is the constructor id of TdApi.MessageDocument
        val fileSize = when (message.content.constructor) {
            596945783 -> {
                val file = (message.content as TdApi.MessageDocument).document.document

                // While the document has no local path, its expectedSize is formatted as a byte
                // count. Once a path exists, the options object describes the file instead, and
                // the placeholder is used if no file is found.
                if (file.local.path.isNullOrEmpty()) {
                    MediaUtils.humanReadableByteCountBin(
                            file.expectedSize.toLong()
                    )
                } else {
                    val mediaFile = MessageUtils.getContentLastFile(message)

                    mediaFile?.let {
                        mediaViewOptions.getExtraInfos(it)
                    } ?: "--"
                }
            }
            else -> "--"
        }

        return fileSize
    }
}
