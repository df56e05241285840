/*
 * Reads the current user's own chat through TDLib, pages through its history 100 messages at a
 * time, sorts each message into gallery, favorite, trash or document lists, and publishes sorted
 * copies through LiveData. Control runs from start or refresh to getChats and then
 * getMySavedMessages. That step either reads history directly or first opens, creates and seeds
 * the chat. History pages return through onResult to handleMessages, which requests the next page
 * until an empty page triggers publishing. The private lists are shared state guarded by the
 * instance monitor, and LiveData only ever receives copies or newly built lists.
 */
package com.solvino.unlim.repository

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.solvino.unlim.CustomCollections
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.services.UserService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import org.drinkless.tdlib.TdApi.*

class MainRepository(var userService: UserService) : UnlimClient.Callback {

    // Created lazily on the first call, with a new UserService.
    companion object {
        private var inst: MainRepository? = null

        fun getInstance(): MainRepository {
            if (inst == null)
                inst = MainRepository(UserService())

            return inst!!
        }

    }

    val myProfile = MutableLiveData<User>()

    // The client is created with this repository as its callback, so requests sent with this as
    // the handler report back through onResult.
    val client: Client = UnlimClient.getClient(this)
    // Posted values are either lists grouped by MessageUtils.groupByTime or plain copies of
    // Contents, so elements are typed Any.
    val allGallery = MutableLiveData<List<Any>>()
    val allArchive = MutableLiveData<List<Any>>()
    val allTrash = MutableLiveData<List<Any>>()
    val allFavorite = MutableLiveData<List<Any>>()
    val allDocuments = MutableLiveData<List<Contents>>()

    // The backing lists are changed only under the instance monitor, and observers never hold
    // references to them.
    private val _allGallery = ArrayList<Contents>()
    private val _allArchive = ArrayList<Contents>()
    private val _allTrash = ArrayList<Contents>()
    private val _allFavorite = ArrayList<Contents>()
    private val _allDocuments = ArrayList<Contents>()

    // Message content constructors that are collected into the repository
    val whiteList =
        arrayListOf(
            2021281344,
            -1851395174,
            596945783
        )

    fun start() {
        getChats()
    }

    // Empties four of the backing lists and then reruns the whole load chain from the top.
    fun refresh() {
        _allArchive.clear()
        _allGallery.clear()
        _allFavorite.clear()
        _allTrash.clear()
        getChats()
    }

    private fun getChats() {
        // The chat list result is not inspected; its completion only starts the saved-messages
        // lookup.
        client.send(GetChats(null, 59)) {
            getMySavedMessages()
        }
    }

    @SuppressLint("CheckResult")
    private fun getMySavedMessages() {
        // The user ID is used as the chat ID. An Error reply leads to opening and creating the
        // chat before history is read, and any other reply starts paging from message 0, which
        // means the newest message.
        client.send(GetChat(userService.getUserID())) {
            when (it.constructor) {
                Error.CONSTRUCTOR -> openChat(userService.getUserID())
                else -> queryAllContentInChat(userService.getUserID(), 0)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun openChat(chatId: Long) {
        // The OpenChat reply is ignored, and creation follows whatever the result.
        client.send(OpenChat(chatId)) {
            createChat(chatId)

        }
    }

    private fun createChat(chatId: Long) {
        client.send(CreatePrivateChat(chatId, true)) {
            sendFirstMessage(chatId)
        }
    }

    @SuppressLint("CheckResult")
    private fun sendFirstMessage(chatId: Long) {
        // Seeds the new chat with a text message and starts history paging once the send request
        // answers.
        client.send(
            SendMessage(
                chatId,
                0,
                0,
                MessageSendOptions(true, true, null),
                null,
                InputMessageText(
                    FormattedText("Start", null),
                    true,
                    false
                )
            )
        ) {
            queryAllContentInChat(chatId, 0)
        }
    }

    fun queryAllContentInChat(chatId: Long, lastChatID: Long) {
        // Results arrive in onResult rather than in a lambda, which is how the paging loop in
        // handleMessages continues.
        client.send(GetChatHistory(chatId, lastChatID, 0, 100, false), this)
    }

    // Each non-empty page requests the next one starting from the last message id seen. For
    // example, a page holding ids 900 down to 801 leads to a request from 801. An empty page ends
    // paging and triggers publishing.
    private fun handleMessages(messages: Messages) {
        val size = messages.messages.size
        if (size != 0) {
            var lastChatId = 0L
            for (message in messages.messages) {
                // Messages from other chats are not collected, but they still move the paging
                // cursor.
                if (message.chatId == userService.getUserID())
                    // Unconfined runs addToContent on the current thread until its first
                    // suspension point. addToContent has none, so it finishes before the loop
                    // continues.
                    CoroutineScope(Dispatchers.Unconfined).launch {
                        addToContent(message)
                    }
                lastChatId = message.id
            }

            // The next page always targets the user's own chat, whichever chat the previous
            // request named.
            queryAllContentInChat(userService.getUserID(), lastChatId)
        } else {
            CoroutineScope(Dispatchers.Unconfined).launch {
                sortContentsAndPublish()
            }
        }
    }

    // Messages from other chats are ignored. A matching message is added and the lists are
    // republished at once.
    private fun handleSingleMessage(message: Message) {
        if (message.chatId == userService.getUserID()) {

            CoroutineScope(Dispatchers.Unconfined).launch {
                addToContent(message)
                sortContentsAndPublish()
            }
        }
    }

     suspend fun sortContentsAndPublish() {
        // Holding the monitor keeps the backing lists stable while they are sorted and copied,
        // e.g. times 5, 9, 7 become 9, 7, 5 before grouping.
        synchronized(this) {
        if (_allGallery.isNotEmpty())
            try {
                val sorted = _allGallery.sortedByDescending { it.time }
                allGallery.postValue(MessageUtils.groupByTime(sorted))
            }
            catch (e: Exception){
                // A copy of the backing list is posted, so later clears and removals do not
                // change it.
                allGallery.postValue(_allGallery.toList())
            }
        else{
            // An empty copy is still posted so that observers clear their views.
            allGallery.postValue(_allGallery.toList())
        }

        if (_allFavorite.isNotEmpty())
            try {
                val sorted = _allFavorite.sortedByDescending { it.time }
                allFavorite.postValue(MessageUtils.groupByTime(sorted))
            }
            catch (e: Exception){
                allFavorite.postValue(_allFavorite.toList())
            }
        else
            allFavorite.postValue(_allFavorite.toList())

        if (_allTrash.isNotEmpty())
            try {
                val sorted = _allTrash.sortedByDescending { it.time }
                // Trash is sorted newest first but not grouped.
                allTrash.postValue(sorted)
            }
            catch (e: Exception){
                allTrash.postValue(_allTrash.toList())
            }
        else
            allTrash.postValue(_allTrash.toList())

        // Documents are published in insertion order without sorting.
        allDocuments.postValue(_allDocuments.toList())
        }
    }

    @SuppressLint("CheckResult")
    suspend fun addToContent(message: Message) {
        // Messages in this sending state are deleted for everyone instead of collected. The reply
        // reaches onResult and matches no handled branch.
        if (message.sendingState != null && message.sendingState.constructor == 2054476087) {
            client.send(
                DeleteMessages(
                    message.chatId,
                    longArrayOf(message.id),
                    true
                ), this
            )
        } else {
            // Content types outside whiteList are dropped without any action.
            if (whiteList.contains(message.content.constructor)) {
                when (message.content.constructor) {
                    // document content
                    596945783 -> {
                        val doc = message.content as MessageDocument
                        // All three MIME branches call categorizeContent the same way; the
                        // category itself comes from MessageUtils.getContentCategory.
                        when {
                            doc.document.mimeType.contains("image") -> {
                                categorizeContent(message)

                            }
                            doc.document.mimeType.contains("video") -> {
                                categorizeContent(message)
                            }
                            else -> {
                                categorizeContent(message)

                            }
                        }
                    }
                    else -> {
                        categorizeContent(message)
                    }
                }
            }
        }
    }

    fun deleteContent(chatId:Long, messageIds: LongArray) {
        // The server reply is ignored, and local removal proceeds without waiting for it.
        client.send(DeleteMessages(chatId, messageIds, true)){

        }
        messageIds.forEach {
            removeContent(it)
        }
    }

    @Synchronized
    fun removeContent(messageId: Long) {
        // Only the first matching entry in each list is removed, matched by message id.
        val galleryIndex =
            _allGallery.indexOfFirst { (it as Contents).message.id == messageId }
        if (galleryIndex >= 0)
            _allGallery.removeAt(galleryIndex)


        val favoriteIndex =
            _allFavorite.indexOfFirst { (it as Contents).message.id == messageId }
        if (favoriteIndex >= 0)
            _allFavorite.removeAt(favoriteIndex)

        val trashIndex =
            _allTrash.indexOfFirst { (it as Contents).message.id == messageId }
        if (trashIndex >= 0)
            _allTrash.removeAt(trashIndex)

        val documentsIndex =
            _allDocuments.indexOfFirst { it.message.id == messageId }
        if (documentsIndex >= 0)
            _allDocuments.removeAt(documentsIndex)

        // The publish runs on another thread and waits for the monitor until this synchronized
        // method returns.
        CoroutineScope(Dispatchers.Default).launch {
            sortContentsAndPublish()
        }
    }

    @Synchronized
    private fun categorizeContent(message: Message) {
        // Favorites also go into the gallery. Archive messages are not stored anywhere.
        when (MessageUtils.getContentCategory(message)) {
            ContentCategory.Gallery -> {
                CustomCollections.updateContentList(_allGallery, message)
            }
            ContentCategory.Favorite -> {
                CustomCollections.updateContentList(_allGallery, message)
                CustomCollections.updateContentList(_allFavorite, message)
            }
            ContentCategory.Archive -> {
            }
            ContentCategory.Trash -> {
                CustomCollections.updateContentList(_allTrash, message)
            }
            ContentCategory.File -> {
                CustomCollections.updateContentList(_allDocuments, message)
            }
            else -> {}
        }
    }

    private fun checkPosition(any: Any?, id: Long): Boolean {
        // Matching is done on the content id, unlike removeContent, which matches on the message
        // id.
        return (any is Contents && any.content.id == id)
    }

    // Searches the published LiveData values rather than the backing lists, so it requires that a
    // publish has already been delivered. Group entries that are not Contents never match.
    fun getMediaViaId(id: Long, type: MediaType): Contents? {
        var result: Contents? = null
        return when (type) {
            MediaType.Gallery -> {
                val index = allGallery.value!!.indexOfFirst { checkPosition(it, id) }
                if (index >= 0) {
                    result = allGallery.value!![index] as Contents
                }
                result
            }
            MediaType.Favorites -> {
                val index = allFavorite.value!!.indexOfFirst { checkPosition(it, id) }
                if (index >= 0) {
                    result = allFavorite.value!![index] as Contents
                }
                result
            }
            MediaType.Trash -> {
                val index = allTrash.value!!.indexOfFirst { checkPosition(it, id) }
                if (index >= 0) {
                    result = allTrash.value!![index] as Contents
                }
                result
            }

        }
    }

    override fun onResult(obj: TdApi.Object) {
        // Message pages continue paging, single messages and new-message updates are categorized
        // and published, and every other object is dropped.
        when (obj.constructor) {
            Messages.CONSTRUCTOR -> handleMessages(obj as Messages)
            // single message
            TdApi.Message.CONSTRUCTOR -> handleSingleMessage(obj as Message)
            UpdateNewMessage.CONSTRUCTOR -> handleSingleMessage((obj as UpdateNewMessage).message)
            Error.CONSTRUCTOR -> {
                // errors are ignored
            }
        }
    }

    private fun log(text: String) {
    }

}
