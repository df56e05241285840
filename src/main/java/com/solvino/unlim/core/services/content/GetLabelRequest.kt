/*
 * Reads the labels kept in a message caption: it fetches the message, takes the text between the
 * first and last LABELPREFIXANDSUFFIX markers, and resumes with the comma-separated parts trimmed,
 * or with an empty list when there is no marker or the reply is not a Message.
 */
package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.repository.MediaContent
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume

internal fun getLabelRequest(
    storageId: Long,
    content: MediaContent,
    impl:ContentServiceImpl,
    cont: CancellableContinuation<List<String>>,
){
    val resultHandler = Client.ResultHandler { objectResult ->
        when (objectResult.constructor) {
            TdApi.Message.CONSTRUCTOR -> {
                val caption = impl.getCaption(objectResult as TdApi.Message)
                if (caption.contains(LABELPREFIXANDSUFFIX)) {
                    val labelValue = try {
                        // With marker M, the caption "pic M cats, dogs M" gives " cats, dogs " and
                        // then ["cats", "dogs"]; if the marker appears only once, everything after
                        // it is kept.
                        caption.substringAfter(LABELPREFIXANDSUFFIX).substringBeforeLast(LABELPREFIXANDSUFFIX).split(",").map { it.trim() }
                    }catch (e:Exception){
                        emptyList<String>()
                    }
                    cont.resume(labelValue)
                }else{
                    cont.resume(emptyList())
                }
            }else -> cont.resume(emptyList())
        }
    }
    globalClient.send(TdApi.GetMessage(storageId, content.messageId), resultHandler)
}
