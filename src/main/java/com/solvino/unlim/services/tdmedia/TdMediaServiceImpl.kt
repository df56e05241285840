/*
 * Wraps callback-based TDLib requests as suspend functions that resolve a message's media to a
 * file, a local path or minithumbnail bytes. Each method bridges a Client.ResultHandler reply, or
 * a direct check, into a continuation that is resumed once with either a value or an exception.
 * getMediaPath and getContentFile launch work in the shared IO scope so that they can call the
 * suspend helpers loadImage and getMessage. All requests go through one client obtained from
 * UnlimClient, with this instance registered as its callback.
 */
package com.solvino.unlim.services.tdmedia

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
import kotlinx.coroutines.suspendCancellableCoroutine
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

/**
 * A set of use cases responsible for working with
 * singular media entities like image, video, thumbnail
 */
class TdMediaServiceImpl @Inject constructor() : TDLibService,
    UnlimClient.Callback {

    /**
     * Used by getMediaPath and getContentFile. Coroutines launched here run on IO threads and
     * belong to this scope's own job, not to the caller's coroutine.
     */
    private val cScope = CoroutineScope(Dispatchers.IO)

    /**
     * Obtained when the service is constructed, with this instance passed as the
     * UnlimClient.Callback.
     */
    private val client = UnlimClient.getClient(this)

    override fun onResult(obj: TdApi.Object) {

    }

    /**
     * A file that is already downloaded resumes at once with its local path. Otherwise one
     * DownloadFile request is sent, and its single reply decides the outcome.
     */
    override suspend fun loadImage(image: TdApi.File): String {
        return suspendCoroutine { continuation ->

            if (image.local.isDownloadingCompleted) {
                continuation.resume(image.local.path)
            } else {

                // The arguments are the file id, priority 32, offset 0, limit 0 and synchronous
                // true. Because the request is synchronous, TDLib replies only after the download
                // ends, which is why the handler expects a finished file.
                client.send(TdApi.DownloadFile(image.id, 32, 0, 0, true),
                    object : Client.ResultHandler {
                        override fun onResult(obj: TdApi.Object?) {
                            if (obj?.constructor == TdApi.File.CONSTRUCTOR) {
                                val img = obj as TdApi.File
                                // If the reply is not a completed file, or is an error, the
                                // caller receives an exception.
                                if (img.local.isDownloadingCompleted) {
                                    continuation.resume(img.local.path)
                                } else {
                                    continuation.resumeWithException(Exception("File not downloaded"))
                                }
                            } else {
                                continuation.resumeWithException(Exception("File download failed"))
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * No request is sent: the bytes come straight from the minithumbnail already held in the
     * message content.
     */
    override suspend fun getMediaMiniThumbnail(message: TdApi.Message): ByteArray {
        return suspendCoroutine { continuation ->
            when (MessageUtils.getContentType(message.content)) {
                ContentType.Document -> {
                    val doc = message.content as TdApi.MessageDocument
                    // Documents without a minithumbnail, and every other content type, give the
                    // caller an exception.
                    val minithumbnailData = doc.document.minithumbnail?.data
                    if (minithumbnailData != null) {
                        continuation.resume(minithumbnailData)
                    } else {
                        continuation.resumeWithException(Exception("No minithumbnail"))
                    }
                }
                else -> continuation.resumeWithException(Exception("Content not identified"))
            }
        }
    }

    /**
     * The block passed to suspendCoroutine cannot suspend, so the work is launched in cScope in
     * order to call loadImage. The catch below resumes the continuation with any failure, such as
     * a failed download, instead of letting it escape into the scope.
     */
    override suspend fun getMediaPath(message: TdApi.Message): String {
        return suspendCoroutine { continuation ->
            cScope.launch {
                try {
                when (MessageUtils.getContentType(message.content)) {
                    ContentType.Document -> {
                        val doc = message.content as TdApi.MessageDocument
                        // A fully downloaded document returns its own path. Otherwise its
                        // thumbnail is downloaded if one exists, and the full document file if
                        // not, so the result may be a thumbnail path.
                        if (doc.document.document.local.isDownloadingCompleted) {
                            continuation.resume(doc.document.document.local.path)
                        } else {
                            doc.document.thumbnail?.let {
                                continuation.resume(loadImage(it.file))
                            } ?: continuation.resume(loadImage(doc.document.document))
                        }
                    }

                    ContentType.Image -> {
                        // Takes the first entry of sizes, whereas getContentFile takes the last.
                        // An empty sizes array throws here, and the catch below forwards that
                        // exception.
                        val image = (message.content as TdApi.MessagePhoto).photo.sizes[0].photo
                        continuation.resume(
                            loadImage(
                                image
                            )
                        )
                    }

                    else -> continuation.resumeWithException(Exception("Content not identified"))
                }
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    /**
     * Any reply other than a Message, such as an error or null, resumes with a bare Throwable that
     * carries no message.
     */
    override suspend fun getMessage(chatId: Long, messageId: Long): TdApi.Message {
        return suspendCoroutine { continuation ->
            client.send(TdApi.GetMessage(chatId, messageId), object : Client.ResultHandler {
                override fun onResult(obj: TdApi.Object?) {
                    if (obj?.constructor == TdApi.Message.CONSTRUCTOR) {
                        continuation.resume(obj as TdApi.Message)
                    } else {
                        continuation.resumeWithException(Throwable())
                    }
                }
            })
        }
    }

    /**
     * Fetches the message through getMessage and returns the file of a document, video or photo. A
     * document yields its own file, never its thumbnail, unlike getMediaPath.
     */
    override suspend fun getContentFile(chatId: Long, messageId: Long): TdApi.File {
        return suspendCancellableCoroutine { continuation ->
            cScope.launch {
                try {
                // A failure in getMessage, or a photo with no sizes, is passed to this
                // continuation.
                when (val content = getMessage(chatId, messageId).content) {
                    is TdApi.MessageDocument -> {
                        continuation.resume(content.document.document)
                    }

                    is TdApi.MessageVideo -> {
                        continuation.resume(content.video.video)
                    }

                    is TdApi.MessagePhoto -> {
                        continuation.resume(content.photo.sizes.last().photo)
                    }

                    else -> continuation.resumeWithException(Exception("Content not identified"))
                }
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }

}
