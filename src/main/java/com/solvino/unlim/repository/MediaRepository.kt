/*
 * Keeps media items taken from one chat through the TDLib client and exposes them as LiveData
 * lists for gallery, favorites, trash and files. reload clears the buffer and chains requests:
 * chat list, then the chat for the user ID, which is opened, created and sent a first message when
 * fetching it fails, then history paging. Each history page reaches onResult, goes to
 * handleMessages to be merged into _mediaList, and asks for the next page until an empty page or
 * an error calls publish. publish sorts, adds date header entries, posts allMedia and saves it,
 * and every derived list recomputes from that post. New single messages are added and published at
 * once, and init restores the last saved list.
 */
package com.solvino.unlim.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.solvino.unlim.Application
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.repository.models.MediaType
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.TimeUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

object MediaRepository : UnlimClient.Callback {
    /**
     * Passes this object as the callback, so replies sent with this@MediaRepository come back
     * through onResult.
     */
    val client: Client = UnlimClient.getClient(this)
    val userService: UserService by lazy {
        UserService()
    }

    // my user profile
    val myProfile = MutableLiveData<TdApi.User>()

    val allMedia = MutableLiveData<CopyOnWriteArrayList<Media>>()

    /**
     * Keeps gallery, header and favorite entries; the fold then drops a header that is directly
     * followed by another, so a date whose items were all filtered out leaves no bare header.
     * Example, if headers pass the filter: [H1, trash, H2, photo] filters to [H1, H2, photo], and
     * the fold removes H1 to give [H2, photo]. A header at the very end stays.
     */
    val allGallery: LiveData<CopyOnWriteArrayList<Media>> = allMedia.map { combined ->
        CopyOnWriteArrayList(combined.filter { media ->
            when (MessageUtils.getContentCategory(media.extra, media.type)) {
                ContentCategory.Gallery, ContentCategory.Header, ContentCategory.Favorite -> true
                else -> false
            }
        }.fold(CopyOnWriteArrayList()) { list: CopyOnWriteArrayList<Media>, item: Media ->
            if (item.type == MediaType.Extra) {
                if (list.lastOrNull()?.type == MediaType.Extra) {
                    list.removeLastOrNull()
                }
            }
            list.add(item)
            list
        })
    }

    /**
     * Newest sentTime first, so these lists ignore the header grouping that allMedia carries.
     */
    val allFavorites: LiveData<CopyOnWriteArrayList<Media>> = allMedia.map { it ->
        CopyOnWriteArrayList(it
            .filter {
                MessageUtils.getContentCategory(it.extra, it.type) == ContentCategory.Favorite
            }
            .sortedByDescending {
                it.sentTime
            })
    }

    val allTrash: LiveData<CopyOnWriteArrayList<Media>> = allMedia.map { it ->
        CopyOnWriteArrayList(it
            .filter {
                MessageUtils.getContentCategory(it.extra, it.type) == ContentCategory.Trash
            }
            .sortedByDescending {
                it.sentTime
            })
    }

    val allFiles: LiveData<CopyOnWriteArrayList<Media>> = allMedia.map { it ->
        CopyOnWriteArrayList(it
            .filter {
                MessageUtils.getContentCategory(it.extra, it.type) == ContentCategory.File
            })
    }

    /**
     * Buffer filled page by page from IO and Default coroutines and read by publish; allMedia only
     * changes when publish posts a fresh list built from it.
     */
    private var _mediaList = CopyOnWriteArrayList<Media>()

    /**
     * Clearing first makes the next publish reflect only the new fetch; observers keep the old
     * list until then.
     */
    fun reload() {
        _mediaList.clear()
        CoroutineScope(Dispatchers.IO).launch {
            getChats()
        }
    }

    private suspend fun getChats() {
        // The reply content is not inspected; it only starts the next step.
        client.send(TdApi.GetChats(null, 59)) {
            CoroutineScope(Dispatchers.IO).launch {
                getMySavedMessages()
            }
        }
    }

    private suspend fun getMySavedMessages() {
        // A successful reply pages history from the newest message (id 0); an error leads into
        // openChat, createChat and sendFirstMessage. Each step runs after the previous reply
        // whatever its result, and the last step also pages history.
        client.send(TdApi.GetChat(userService.userID)) {
            when (it.constructor) {
                TdApi.Error.CONSTRUCTOR -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        openChat(userService.userID)
                    }
                }
                else -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        queryAllContentInChat(userService.userID, 0L)
                    }
                }
            }
        }
    }

    private suspend fun openChat(chatId: Long) {
        client.send(TdApi.OpenChat(chatId)) {
            createChat(chatId)
        }
    }

    private fun createChat(chatId: Long) {
        client.send(TdApi.CreatePrivateChat(chatId, true)) {
            CoroutineScope(Dispatchers.IO).launch {
                sendFirstMessage(chatId)
            }
        }
    }

    private fun sendFirstMessage(chatId: Long) {
        val formattedText = TdApi.FormattedText("Start", null)
        val content: TdApi.InputMessageContent = TdApi.InputMessageText(formattedText, true, false)
        client.send(
            TdApi.SendMessage(
                chatId,
                0,
                0,
                TdApi.MessageSendOptions(true, true, null),
                null,
                content
            )
        ) {
            queryAllContentInChat(chatId, 0L)
        }
    }

    /**
     * Requests up to 100 messages before lastChatID with offset 0, not limited to local data; a
     * reply arrives in onResult as Messages or Error.
     */
    private fun queryAllContentInChat(chatId: Long, lastChatID: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            client.send(
                TdApi.GetChatHistory(
                    chatId,
                    lastChatID,
                    0,
                    100,
                    false
                ), this@MediaRepository
            )
        }
    }

    private suspend fun handleMessages(message: TdApi.Messages) {
        withContext(Dispatchers.Default) {
            // An empty page ends the paging loop, so the collected list is published only now.
            if (message.messages.isEmpty()) {
                launch {
                    publish()
                }
                return@withContext
            }

            CoroutineScope(Dispatchers.Default).async {
                val mediaList = message.messages
                    .filter {
                        // Keeps messages from currentChatId with a known media type and a
                        // whitelisted content constructor, even though the first page may have
                        // been requested for userID.
                        it.chatId == userService.currentChatId
                                && MessageUtils.getMediaType(it) != MediaType.Unknown
                                && whiteList.contains(it.content.constructor)
                    }
                    .map {
                        Media(
                            it.id,
                            MessageUtils.getMediaType(it),
                            MessageUtils.getContentTime(it),
                            if (it.editDate > 0) it.editDate else it.date,
                            MessageUtils.getCaption(it)
                        )
                    }

                // addAllAbsent keeps the earlier entries first and drops any page item equal to one
                // already held, so a re-fetched message is not added twice; the list is updated
                // in place in one atomic step.
                _mediaList.addAllAbsent(mediaList)
            }.await()

            // Await makes sure this page is merged before the next request; paging continues from
            // the oldest id of the raw page, including messages that were filtered out.
            queryAllContentInChat(userService.currentChatId, message.messages.last().id)
        }
    }

    private suspend fun publish() {
        sortAndGroupByHeader(_mediaList).also {
            allMedia.postValue(it)

            // Saved under ALL_MEDIA so that init can show it on the next start.
            Storage.saveListData(Storage.ALL_MEDIA, it)
        }
    }

    private val timeUtils = TimeUtils(Application.context)
    /**
     * Sorts newest time first and inserts a header entry, with id and time equal to the item's
     * time, whenever the formatted date changes. Example: two items on day A and one on day B give
     * [HA, a1, a2, HB, b1]. time is divided by 1000 before formatting, and items with time 0 get
     * an empty header, which is added only once a dated header came before.
     */
    private fun sortAndGroupByHeader(mediaList: CopyOnWriteArrayList<Media>): CopyOnWriteArrayList<Media> {
        val list = CopyOnWriteArrayList<Media>()
        var current = ""
        mediaList.sortedByDescending {
            it.time
        }.forEach { media ->
            val header = if (media.time > 0) timeUtils.generateOnlyDate(media.time / 1000) else ""

            // a header entry is inserted whenever the date changes
            if (current != header) {
                list.add(Media(media.time, MediaType.Extra, media.time, 0, header))
                current = header
            }
            list.add(media)
        }
        return list
    }

    /**
     * Uses the same filter as handleMessages; contains relies on Media equality to skip
     * duplicates, and each new item triggers a full publish.
     */
    private suspend fun handleSingleMessage(it: TdApi.Message) {
        if (it.chatId == userService.currentChatId
            && MessageUtils.getMediaType(it) != MediaType.Unknown
            && whiteList.contains(it.content.constructor)
        ) {
            Media(
                it.id,
                MessageUtils.getMediaType(it),
                MessageUtils.getContentTime(it),
                if (it.editDate > 0) it.editDate else it.date,
                MessageUtils.getCaption(it)
            ).also { media ->
                if (!_mediaList.contains(media)) {
                    _mediaList.add(media)
                    publish()
                }
            }
        }
    }

    override fun onResult(obj: TdApi.Object) {
        when (obj.constructor) {
            // An error, such as a failed history page, ends paging by publishing what has been
            // collected so far; constructors not listed here are ignored.
            TdApi.Error.CONSTRUCTOR -> {
                CoroutineScope(Dispatchers.Default).launch {
                    publish()
                }
            }
            TdApi.UpdateNewMessage.CONSTRUCTOR -> {
                CoroutineScope(Dispatchers.Default).launch {
                    val newMessage = obj as TdApi.UpdateNewMessage
                    handleSingleMessage(newMessage.message)
                }

            }
            TdApi.Message.CONSTRUCTOR -> {
                CoroutineScope(Dispatchers.Default).launch {
                    handleSingleMessage(obj as TdApi.Message)
                }
            }
            TdApi.Messages.CONSTRUCTOR -> {
                CoroutineScope(Dispatchers.Default).launch {
                    handleMessages(obj as TdApi.Messages)
                }
            }
        }
    }

    /**
     * Wall-clock milliseconds taken when the object is initialized.
     */
    val startTime = System.currentTimeMillis()

    // message content constructors accepted as media
    val whiteList = arrayListOf(
        2021281344,
        -1851395174,
        596945783
    )

    /**
     * Runs after the property initializers above. Any exception while reading or casting the saved
     * list is swallowed, which leaves allMedia unset until the first publish.
     */
    init {
        try {
            Storage.retrieveListData(Storage.ALL_MEDIA).also {
                allMedia.postValue(it as CopyOnWriteArrayList<Media>)
            }
        } catch (ignore: Exception) {
        }
    }
}
