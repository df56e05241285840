/*
 * Carries out bulk actions on media messages in the current chat through TDLib, and stores markers
 * for favorites, trash, albums and folders in message captions. Most bulk actions launch a worker
 * coroutine on a new IO scope, passing it this instance, the ids, the client, the chat id and a
 * channel. The calling coroutine then suspends and takes one finished id from the channel per list
 * entry, handing each to the callback. The internal caption helpers at the bottom build the edited
 * caption text, and this instance is what is handed to the workers. The album picker reads
 * Firebase and shows a bottom sheet, while getMediaById and showFileOptions turn callback or
 * worker results into suspend return values.
 */
package com.solvino.unlim.repository.options

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.solvino.uikit.theme.ColorKeys
import com.solvino.unlim.R
import com.solvino.unlim.databinding.BottomsheedalbumBinding
import com.solvino.unlim.repository.AlbumsFB
import com.solvino.unlim.repository.Constants
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.MessageUtils
import com.solvino.unlim.repository.albums.AlbumPickerBottomSheetAdapter
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.services.UserService
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

/**
 * The class has no fields, so each call builds its own scope and channel, and it reads the chat id
 * and client from the UserService and MediaRepository singletons.
 */
class MediaOptionsIml @Inject constructor() : MediaOptions {

    /**
     * The caller stays suspended until exactly mediaIdList.size ids have come through the channel,
     * so the worker must send one id for every entry it was given.
     */
    override suspend fun moveFilesToLocation(mediaIdList: CopyOnWriteArrayList<Long>, client: Client, newLocation: String, finishedMediaId: (Long) -> Unit) {
        // A fresh CoroutineScope is not a child of the caller's coroutine, so cancelling the
        // caller does not cancel the worker.
        val job = CoroutineScope(Dispatchers.IO)
        // The chat id is read once before launch, so the whole batch targets that chat even if the
        // current chat changes meanwhile.
        val chatId = UserService.getInstance().currentChatId
        // Channel() with no capacity is a rendezvous channel, so each send in the worker suspends
        // until the loop below receives it.
        val channel = Channel<Long>()
        job.launch(
            block = MoveFilesToLocationWorker(this, mediaIdList, client, chatId, newLocation, channel)
        )

        // The lambda parameter is not used; the loop only counts. For ids [5, 9] it receives twice
        // and reports ids in the order the worker sends them, which may differ from list order.
        mediaIdList.forEach { mediaId ->
            finishedMediaId.invoke(channel.receive())
        }
    }

    override suspend fun addToFavorites(mediaIdList: CopyOnWriteArrayList<Long>, client: Client, finishedMediaId: (Long) -> Unit) {
        val chatId = UserService.getInstance().currentChatId
        val channel = Channel<Long>()
        CoroutineScope(Dispatchers.IO).launch(
            block = AddToFavoritesWorker(this, mediaIdList, client, chatId, channel)
        )

        mediaIdList.forEach { mediaId ->
            finishedMediaId.invoke(channel.receive())
        }
    }

    override suspend fun removeFromFavorites(mediaIdList: CopyOnWriteArrayList<Long>, client: Client, finishedMediaId: (Long) -> Unit) {
        val chatId = UserService.getInstance().currentChatId
        val job = CoroutineScope(Dispatchers.IO)
        val channel = Channel<Long>()
        job.launch(
            block = RemoveFromFavoritesWorker(this, mediaIdList, client, chatId, channel)
        )

        mediaIdList.forEach { mediaId ->
            finishedMediaId.invoke(channel.receive())
        }
    }

    /**
     * Same receive pattern as moveFilesToLocation; albumKey goes to the worker to name the album
     * being left.
     */
    override suspend fun removeFromAlbum(mediaIdList: CopyOnWriteArrayList<Long>, albumKey: String, client: Client, finishedMediaId: (Long) -> Unit) {
        val chatId = UserService.getInstance().currentChatId
        val job = CoroutineScope(Dispatchers.IO)
        val channel = Channel<Long>()
        job.launch(
            block = RemoveFromAlbumWorker(this, mediaIdList, client, chatId, albumKey, channel)
        )

        mediaIdList.forEach { mediaId ->
            finishedMediaId.invoke(channel.receive())
        }
    }

    /**
     * Same receive pattern; the worker gets the chat id read here, not a later value.
     */
    override suspend fun addToTrash(mediaIdList: CopyOnWriteArrayList<Long>, client: Client, finishedMediaId: (Long) -> Unit) {
        val chatId = UserService.getInstance().currentChatId
        val job = CoroutineScope(Dispatchers.IO)
        val channel = Channel<Long>()
        job.launch(
            block = AddToTrashWorker(this, mediaIdList, client, chatId, channel)
        )

        mediaIdList.forEach { mediaId ->
            finishedMediaId.invoke(channel.receive())
        }
    }

    /**
     * Lets the user pick one of the current chat's albums from a bottom sheet.
     * @param activity a activity
     */
    override suspend fun pickAlbum(activity: Activity, albumPicked: (AlbumsFB) -> Unit) {
        // Reads the Albums/<chatId> node once; no listener stays registered after the first
        // result.
        FirebaseDatabase.getInstance().reference.child("Albums")
            .child(UserService.getInstance().currentChatId.toString())
            .addListenerForSingleValueEvent(object : ValueEventListener {

                override fun onDataChange(snapshot: DataSnapshot) {
                    // If the conversion yields null, no sheet is shown and albumPicked is not
                    // called.
                    snapshot.childrenToMediaList()?.let {
                        // filter directories & sub dir
                        it.filter { album ->
                            album.messageId == null
                        }.apply {
                            // The filtered List is copied into an ArrayList because
                            // showBottomSheetDialog sorts its argument in place.
                            showBottomSheetDialog(
                                activity, albumsFBS = ArrayList(this)
                            ) {
                                albumPicked.invoke(it)
                            }
                        }
                    }

                }

                // On a cancelled read nothing is shown and albumPicked is never invoked.
                override fun onCancelled(error: DatabaseError) {

                }
            })
    }

    /**
     * Unlike the other bulk actions, every GetMessage request is sent before any result is
     * awaited, so the lookups run concurrently, with one AddToAlbumHandler per id.
     */
    override suspend fun addToAlbum(mediaIdList: CopyOnWriteArrayList<Long>, albumKey: String, client: Client, finishedMediaId: (Long) -> Unit) {
        val chatId = UserService.getInstance().currentChatId
        val channel = Channel<Long>()
        mediaIdList.forEach { mediaId ->
            client.send(TdApi.GetMessage(chatId, mediaId), AddToAlbumHandler(this, client, chatId, mediaId, albumKey, channel))
        }

        // indices has one entry per list element, so for three ids the loop receives exactly three
        // times.
        for (it in mediaIdList.indices) {
            finishedMediaId.invoke(channel.receive())
        }
    }

    /**
     * The worker answers once with a list, so onFinish runs a single time after the whole delete.
     */
    override suspend fun deleteMedia(mediaIdList: CopyOnWriteArrayList<Long>, client: Client, onFinish: (CopyOnWriteArrayList<Long>) -> Unit) {
        val chatId = UserService.getInstance().currentChatId
        val job = CoroutineScope(Dispatchers.IO)
        val channel = Channel<CopyOnWriteArrayList<Long>>()

        job.launch(
            block = DeleteMediaWorker(client, chatId, mediaIdList, channel)
        )
        onFinish.invoke(channel.receive())

    }

    override suspend fun restoreFromTrash(mediaIdList: CopyOnWriteArrayList<Long>, client: Client, finishedMediaId: (Long) -> Unit) {
        val chatId = UserService.getInstance().currentChatId
        val job = CoroutineScope(Dispatchers.IO)
        val channel = Channel<Long>()
        job.launch(
            block = RestoreFromTrashWorker(this, mediaIdList, client, chatId, channel)
        )

        mediaIdList.forEach { mediaId ->
            finishedMediaId.invoke(channel.receive())
        }
    }

    /**
     * get media file from tdlib by its id
     *
     * @param mediaId id of the media [Long]
     * @return [TdApi.Message]
     */
    suspend fun getMediaById(mediaId: Long): TdApi.Message {
        // The handler puts the fetched message into the channel, and the launched worker completes
        // cont with it, so the call returns only after TDLib answers.
        return suspendCancellableCoroutine { cont ->
            val channel = Channel<TdApi.Message>()
            MediaRepository.client.send(
                TdApi.GetMessage(UserService.getInstance().currentChatId, mediaId),
                GetMediaByIdHandler(channel)
            )
            // repeat(1) runs its block once, launching a single worker.
            repeat(1) {
                val job = CoroutineScope(Dispatchers.IO)
                job.launch(
                    block = GetMediaByIdWorker(cont = cont, channel = channel)
                )
            }
        }
    }

    /**
     * Suspends until the worker, running on Dispatchers.Default, resumes signal with a chosen
     * option or null.
     */
    override suspend fun showFileOptions(context: Context, title: String?, mediaId: Long): FileOptions? {
        return suspendCancellableCoroutine { signal ->
            CoroutineScope(Dispatchers.Default).launch(
                block = ShowFileOptionsWorker(signal, optionsViewModel = this, mediaId = mediaId, context = context, title = title)
            )
        }
    }

    /**
     * The sort changes the caller's list, and the adapter shows the albums in that sorted order.
     */
    fun showBottomSheetDialog(
        activity: Activity,
        albumsFBS: MutableList<AlbumsFB>,
        listener: ((AlbumsFB) -> Unit)
    ) {
        // sort albums
        albumsFBS.sortWith(AlbumNameComparator)


        val context: Context = activity
        val dialogBinding = DataBindingUtil.inflate<BottomsheedalbumBinding>(
            LayoutInflater.from(context),
            R.layout.bottomsheedalbum,
            null,
            false
        )
        dialogBinding.root.setBackgroundColor(
            DependencyInjector.getInstance().resources.getColor(ColorKeys.Surface)
        )
        val v: View = dialogBinding.root
        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(v)
        // The dialog's content view must contain R.id.rec, otherwise the non-null assertion below
        // throws.
        val rec = bottomSheetDialog.findViewById<RecyclerView>(R.id.rec)
        val adapter: RecyclerView.Adapter<*> =
            AlbumPickerBottomSheetAdapter(
                activity, albumsFBS
            ) {
                // The sheet is dismissed before the listener runs, so the listener sees the dialog
                // already closed.
                bottomSheetDialog.dismiss()
                listener.invoke(it)

            }

        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rec!!.layoutManager = mLayoutManager
        rec.adapter = adapter
        bottomSheetDialog.show()

    }

    /**
     * Replaces the whole caption rather than appending. For path "a/b" the text is
     * "dir--a/b--/dir".
     */
    internal fun setNewDirectoryForFileCaption(path: String): TdApi.FormattedText? {
        return TdApi.FormattedText("dir--$path--/dir", null);
    }

    internal fun addFavoritesToCaption(message: TdApi.Message): TdApi.FormattedText? {
        // The marker is added only if the FAVORITE constant appears nowhere yet, so a marker from
        // another chat also blocks adding one. For chat 42 and caption "x" the result is "x " +
        // FAVORITE + "-42".
        var caption = MessageUtils.getCaption(message)
        if (!caption.contains(Constants.FAVORITE)) {
            try {
                caption += " ${Constants.FAVORITE}-" + UserService.getInstance().currentChatId;
            } catch (_: Exception) {
            }
        }
        // No entities are passed, so the returned caption carries plain text only.
        return TdApi.FormattedText(caption, null);
    }

    internal fun removeFavoritesFromCaption(message: TdApi.Message): TdApi.FormattedText? {
        var caption = MessageUtils.getCaption(message)
        if (caption.contains(Constants.FAVORITE)) {
            try {
                // Only the exact FAVORITE + "-" + chatId text is removed, and the space before it
                // stays. For chat 42, caption "x " + FAVORITE + "-42" becomes "x ".
                caption = caption.replace(Constants.FAVORITE + '-' + UserService.getInstance().currentChatId, "");
            } catch (_: Exception) {
            }
        }
        return TdApi.FormattedText(caption, null);
    }

    internal fun addTrashIdToCaption(message: TdApi.Message): TdApi.FormattedText? {
        var caption = MessageUtils.getCaption(message)
        if (!caption.contains(Constants.TRASH)) {
            try {
                caption += " ${Constants.TRASH}-" + UserService.getInstance().currentChatId;
            } catch (_: Exception) {
            }
        }
        return TdApi.FormattedText(caption, null);
    }

    /**
     * Every occurrence of the TRASH constant is replaced with an empty string, with no chat id in
     * the match.
     */
    internal fun removeTrashIdToCaption(message: TdApi.Message): TdApi.FormattedText? {
        var caption = MessageUtils.getCaption(message)
        if (caption.contains(Constants.TRASH)) {
            try {
                caption = caption.replace(Constants.TRASH, "");
            } catch (_: Exception) {
            }
        }
        return TdApi.FormattedText(caption, null);
    }

    internal fun addAlbumKeyToCaption(message: TdApi.Message, key: String): TdApi.FormattedText? {
        var caption = MessageUtils.getCaption(message)
        // The presence test uses the bare key, while the appended marker is the key plus "-" and
        // the chat id.
        if (!caption.contains(key)) {
            try {
                caption += " $key-" + UserService.getInstance().currentChatId;
            } catch (_: Exception) {
            }
        }
        return TdApi.FormattedText(caption, null);
    }

    /**
     * Unlike the other helpers this one returns a non-null FormattedText.
     */
    internal fun removeAlbumKeyFromCaption(message: TdApi.Message, albumKey: String): TdApi.FormattedText {
        var caption = MessageUtils.getCaption(message)
        if (caption.contains(albumKey)) {
            try {
                // replace strips every occurrence of albumKey from the caption, so any text that
                // follows each occurrence is left in place.
                caption = caption.replace(albumKey, "");
            } catch (_: Exception) {
            }
        }
        return TdApi.FormattedText(caption, null);
    }

    enum class FileOptions {
        OPEN,
        SAVE,
        SHARE,
        DOWNLOAD,
        DELETE
    }
}
