/*
 * Makes sure a fetched message's caption carries the album key. If the key is missing, it sends a
 * caption edit and leaves resuming to resultHandler. Otherwise it resumes at once with the
 * unchanged message, and any reply that is not a message resumes with null.
 */
package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.services.albums.Album
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume

class AlbumCaptionHandler(
    private val service: ContentServiceImpl,
    private val album: Album,
    private val storageId: Long,
    val content: MediaContent,
    val resultHandler: Client.ResultHandler,
    val cont: CancellableContinuation<TdApi.Message?>
) : Client.ResultHandler {
    override fun onResult(`object`: TdApi.Object?) {
        // 825215980 is the TdApi.Message constructor id
        if (`object`?.constructor == 825215980) {
            val message = `object` as TdApi.Message
            val caption = service.getCaption(message)
            // This is a substring test. A key "ab" counts as present in a caption containing
            // "xaby", and no edit is sent.
            if (!caption.contains(album.key)) {
                // The edit targets content.messageId, not message.id. The caption text is built
                // from the fetched message, so the caller must have fetched that same message.
                val function = TdApi.EditMessageCaption(
                    storageId, content.messageId,
                    null, service.addAlbumIdToCaption(message, album.key), false
                )
                globalClient.send(function, resultHandler)
            } else {
                cont.resume(message)
            }
        } else {
            cont.resume(null)
        }
    }
}
