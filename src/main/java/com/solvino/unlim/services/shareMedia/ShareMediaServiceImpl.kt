/*
 * Shares a list of media messages with a bot. It starts a private chat with the bot by id, appends
 * the share key to each media message's caption in the current chat, then forwards those messages
 * to the bot chat. Every TDLib request goes through the lazily created client, and its callback
 * replies are turned into suspend results with suspendCancellableCoroutine. The steps run in
 * order: the bot chat id comes from startChatBotWith, and forwarding only happens when that id is
 * positive. On success the caller gets an address built from the user id and the share key, and
 * any failure yields an empty string.
 */
package com.solvino.unlim.services.shareMedia

import com.solvino.unlim.SharedLinkInfo
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.repository.MessageUtils
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.services.UserService
import kotlinx.coroutines.suspendCancellableCoroutine
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import org.drinkless.tdlib.TdApi.EditMessageCaption
import org.drinkless.tdlib.TdApi.FormattedText
import org.drinkless.tdlib.TdApi.ForwardMessages
import org.drinkless.tdlib.TdApi.GetMessage
import org.drinkless.tdlib.TdApi.InputMessageContent
import org.drinkless.tdlib.TdApi.InputMessageText
import org.drinkless.tdlib.TdApi.Message
import org.drinkless.tdlib.TdApi.MessageSendOptions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ShareMediaServiceImpl: ShareMediaService, UnlimClient.Callback {
    override suspend fun shareMediaWithBot(
        medias: List<Media>,
        shareLink: SharedLinkInfo
    ): String {
        val botId = shareLink.botId

        val chatId = startChatBotWith(botId)

        // chatId is the chat of the sent /start message; a 0 from any failed step returns here
        // before any caption is edited.
        if (chatId <= 0) {
            return ""
        }

        // A link is returned only when forwarding reports true; otherwise the caller gets an
        // empty string.
        if (forwardToShareBot(medias, shareLink, chatId)) {
            // The address joins the current user id and the share key with slashes, so user 42 and
            // key abc end in /42/abc.
            return "https://share.example/" + UserService.getInstance().userID + "/" + shareLink.key
        }
        return ""
    }

    
    /**
     * Three requests are chained: create the private chat, so that a bot the client has not met
     * yet gets one, open it, then send "/start". The id string must parse as a Long or toLong
     * throws.
     */
    private suspend fun startChatBotWith(id: String): Long = suspendCancellableCoroutine { cont ->
        client.send(
            TdApi.CreatePrivateChat(
                id.toLong(),
                true
            )
        ) { obj: TdApi.Object ->
            // the private chat was returned
            if (obj.constructor == -655973775) {
                client.send(TdApi.OpenChat(id.toLong())) { obj2: TdApi.Object ->
                    if (obj2.constructor == TdApi.Ok.CONSTRUCTOR) {
                        val formattedText = FormattedText("/start", null)
                        val content: InputMessageContent = InputMessageText(formattedText, true, false)
                        val sendOption =
                            MessageSendOptions(true, true, null)
                        client.send(
                            TdApi.SendMessage(
                                id.toLong(),
                                0,
                                0,
                                sendOption,
                                null,
                                content
                            )
                        ) { obj3: TdApi.Object ->
                            if (obj3 is Message) cont.resume(obj3.chatId) else cont.resume(0L)
                        }
                    } else {
                        // Any reply other than Ok resumes with 0, which shareMediaWithBot treats
                        // as failure.
                        cont.resume(0L)
                    }
                }
            } else
                // Any reply other than the private chat object resumes with 0 as well.
                cont.resume(0L)
        }
    }

    /**
     * Media are handled one at a time, and each caption edit is awaited before its forward is
     * sent, so the forwarded copy carries the key. An IllegalStateException on any media stops the
     * loop with false, while media earlier in the list stay edited and forwarded.
     */
    private suspend fun forwardToShareBot(
        medias: List<Media>,
        shareLink: SharedLinkInfo,
        chatId: Long
    ): Boolean {
            for (media in medias) {
                var message = try { addShareKeyToMessageCaption(media, shareLink.key) } catch (ex: IllegalStateException) { return false }

                // The forward goes from the current chat to the bot chat and uses the id of the
                // message returned by the caption edit.
                client.send(
                    ForwardMessages(
                        chatId,
                        UserService.getInstance().getCurrentChatId(),
                        longArrayOf(message.id),
                        MessageSendOptions(true, true, null),
                        false,
                        false,
                        false
                    )
                ) { }
            }
            // Returning here does not wait for the forward callbacks, which are empty, so a true
            // result does not confirm delivery.
            return true
    }

    /**
     * The message is fetched first so its current caption can be extended, and then the caption is
     * edited. Both failures resume with an IllegalStateException holding the reply's text, which
     * forwardToShareBot catches. A null media.id makes !! throw a NullPointerException instead,
     * which that catch does not cover.
     */
    private suspend fun addShareKeyToMessageCaption(
        media: Media,
        shareKey: String
    ): Message = suspendCancellableCoroutine { cont ->
        client.send(
            GetMessage(
                UserService.getInstance().getCurrentChatId(),
                (media.id)!!
            )
        ) {
            // return@send leaves only this lambda, so no edit request is sent after a failed
            // fetch.
            if (it !is Message) {
                cont.resumeWithException(IllegalStateException(it.toString()))
                return@send
            }
            client.send(
                EditMessageCaption(
                    UserService.getInstance().getCurrentChatId(),
                    (media.id)!!,
                    null,
                    addShareLinkToCaption(it as Message, shareKey)
                )
            ) {
                if (it is Message) cont.resume(it) else cont.resumeWithException(IllegalStateException(it.toString()))
            }
        }
    }

    /**
     * The key is appended after a space, and the returned text has null entities. For example,
     * caption "Trip" with key "k1" gives "Trip k1".
     */
    private fun addShareLinkToCaption(
        message: Message,
        shareKey: String
    ): FormattedText {
        var captionText = MessageUtils.getCaption(message)
        try {
            captionText += " $shareKey"
        } catch (ex: Exception) {
        }

        return FormattedText(captionText, null)
    }

    /**
     * Replies are read by the handler passed with each request, and anything delivered here is
     * ignored.
     */
    override fun onResult(obj: TdApi.Object) {
    }

    /**
     * The client is obtained on first use with this service as its callback.
     */
    val client: Client by lazy { UnlimClient.getClient(this) }
}
