/*
 * Turns TDLib's callback requests into suspend functions. Each function fetches a message,
 * resolves a local file path for its media (downloading it when needed), or returns a document's
 * inline minithumbnail bytes. Each request passes its own result handler to client.send and
 * resumes a continuation from it. Any unexpected reply or content type resumes with a bare
 * Throwable that carries no message.
 */
package com.solvino.unlim.services

import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.repository.ContentType
import com.solvino.unlim.repository.MessageUtils
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class TdMediaService @Inject constructor () :UnlimClient.Callback {
    /**
     * IO scope that getMediaPath launches into, because loadImage suspends and cannot be called
     * directly inside a suspendCoroutine block.
     */
    private val cScope = CoroutineScope(Dispatchers.IO)
    private val client = UnlimClient.getClient (this)
    /**
     * Replies to this service's requests go to the handlers passed to send, so this shared
     * callback does nothing.
     */
    override fun onResult(obj: TdApi.Object) {

    }
    /**
     * Returns the path at once if the file is already local; otherwise it downloads the file and
     * suspends until TDLib replies.
     */
    private suspend fun loadImage(image:TdApi.File): String = suspendCoroutine { continuation ->
        if(image.local.isDownloadingCompleted){
            continuation.resume(image.local.path)
        }else {
            // The arguments are file id, priority 32 (TDLib's highest), offset 0 and limit 0,
            // which request the whole file. Synchronous true makes the reply arrive only after the
            // download ends.
            client.send(
                TdApi.DownloadFile(
                    image.id,
                    32,
                    0,
                    0,
                    true
                )
            ) { obj ->
                when (obj.constructor) {
                    TdApi.File.CONSTRUCTOR -> {
                        val file = (obj as TdApi.File)
                        // Only a File reply with a completed download resumes with a path;
                        // partial File states resume with an error.
                        if (file.local.isDownloadingCompleted) {
                            continuation.resume(file.local.path)
                        } else {
                            continuation.resumeWithException(Throwable())
                        }
                    }
                    else -> continuation.resumeWithException(Throwable())
                }
            }
        }
    }
    /**
     * Reads only the message content in memory, so it resumes before returning and sends no
     * request.
     */
    suspend fun getMediaMiniThumbnail(message:TdApi.Message): ByteArray = suspendCoroutine{continuation ->
        when(MessageUtils.getContentType(message.content)){
            // Only documents with a minithumbnail resume with data, returning the inline bytes without a
            // download.
            ContentType.Document ->{
                (message.content as TdApi.MessageDocument).document.minithumbnail?.let{ thumb->
                    continuation.resume(thumb.data)
                } ?: continuation.resumeWithException(Throwable())

            }
            else -> continuation.resumeWithException(Throwable())
        }
    }

    /**
     * The caller's continuation is resumed from a coroutine on the IO scope, not from the caller's
     * own context.
     */
    suspend fun getMediaPath(message:TdApi.Message): String = suspendCoroutine { continuation ->
        cScope.launch {
            when(MessageUtils.getContentType(message.content)){
                ContentType.Document ->{
                    val doc = (message.content as TdApi.MessageDocument)
                    if(doc.document.document.local.isDownloadingCompleted){
                        continuation.resume(doc.document.document.local.path)
                    }else{
                        // A continuation can only be resumed once: prefer the thumbnail when present
                        val thumb = doc.document.thumbnail
                        // When the document is not yet local, its thumbnail is preferred, so the
                        // returned path can be the thumbnail file rather than the document.
                        if (thumb != null) {
                            continuation.resume(loadImage(thumb.file))
                        } else {
                            continuation.resume(loadImage(doc.document.document))
                        }
                    }

                }
                ContentType.Image -> {
                    // Photos always use the first entry of sizes.
                    continuation.resume(loadImage((message.content as TdApi.MessagePhoto).photo.sizes[0].photo))
                }
                else ->{
                    continuation.resumeWithException(Throwable())
                }
            }
        }
    }

    /**
     * Any reply other than a Message, such as a TDLib error, resumes with a bare Throwable.
     */
    suspend fun getMessage(chatId:Long,messageId:Long):TdApi.Message = suspendCoroutine{ continuation ->
        client.send(TdApi.GetMessage(chatId,messageId)) { obj ->
            when(obj.constructor){
                TdApi.Message.CONSTRUCTOR ->{
                    continuation.resume((obj as TdApi.Message))
                }
                else -> continuation.resumeWithException(Throwable())
            }
        }

    }

}
