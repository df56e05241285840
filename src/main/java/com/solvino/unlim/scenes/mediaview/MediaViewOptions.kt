/*
 * Tags TDLib media messages as favorite, trashed or in an album by editing their caption text,
 * deletes messages, and drives album picking, album creation, file saving and image info. Each
 * caption method reads the caption from photo, video or document content, appends or strips a
 * marker, and sends an EditMessageCaption whose result goes to the caller's listener. Album data
 * lives in the Firebase Realtime Database under Albums/<userID>: addToAlbum reads that node once
 * and opens a bottom sheet, and createNewAlbum writes a new pushed child there. The shared
 * userService supplies the user ID used in both the favorite marker and the database path.
 */
package com.solvino.unlim.scenes.mediaview

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.databinding.BottomsheedalbumBinding
import com.solvino.unlim.databinding.CreateAlbumDialogBinding
import com.solvino.unlim.repository.AlbumsFB
import com.solvino.unlim.repository.Constants
import com.solvino.unlim.repository.FileStorage
import com.solvino.unlim.scenes.BottomAlbumSheetAdapter
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.MediaUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections

import javax.inject.Inject

import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

/**
 * Keeps no state of its own besides userService; each method receives the client, context or file
 * it acts on.
 */
class MediaViewOptions @Inject constructor() {

    /**
     * Its userID forms the suffix of the favorite marker and the per-user segment of the Albums
     * path.
     */
    val userService = UserService()

    /**
     * Toggles the favorite marker: if the caption contains Constants.FAVORITE, the marker for this
     * user is removed, otherwise it is appended, and the new caption is always sent when reading
     * succeeded.
     */
    fun addOrRemoveFavorite(message: TdApi.Message, client: Client, listener: Client.ResultHandler?) {

        var caption = ""
        var favorite = false
        try {
            when {
                // The content type is chosen by constructor ID and then cast; content of any other
                // type leaves the caption empty, so a toggle on it sends just the marker.
                message.content.constructor == -1851395174 -> {
                    caption = (message.content as TdApi.MessagePhoto).caption.text
                }
                message.content.constructor == 2021281344 -> {
                    caption = (message.content as TdApi.MessageVideo).caption.text
                }
                message.content.constructor == 596945783 -> {
                    caption = (message.content as TdApi.MessageDocument).caption.text
                }
            }
            favorite = caption.contains(Constants.FAVORITE)
        } catch (e: Exception) {
            // If reading the caption throws, the method returns before sending anything, so the
            // listener is never called.
            return
        }

        try {
            // Example with userID 7: caption "beach" becomes "beach <FAVORITE>-7", and removing
            // replaces "<FAVORITE>-7" with nothing, leaving "beach " with its trailing space.
            caption = if (favorite) {
                caption.replace(Constants.FAVORITE + "-" + userService.userID, "")
            } else {
                caption + " " + Constants.FAVORITE + "-" + userService.userID
            }
        } catch (e: Exception) {

        }

        try {
            // Only plain text is sent; the entities argument is null.
            val finalCaption = TdApi.FormattedText(caption,null)
            // The edit runs asynchronously; its result or error is delivered to listener, which
            // may be null.
            client.send(
                TdApi.EditMessageCaption(
                    message.chatId,
                    message.id,
                    null,
                    finalCaption
                ), listener
            )
        } catch (e: Exception) {

        }


    }

    /**
     * Adds the marker only when no Constants.FAVORITE text is present, so a second call leaves the
     * caption unchanged, yet the edit is still sent.
     */
    fun addFavorite(message: TdApi.Message, client: Client, listener: Client.ResultHandler?) {
        try {
            var caption = ""
            when {
                message.content.constructor == -1851395174 -> {
                    caption = (message.content as TdApi.MessagePhoto).caption.text
                }
                message.content.constructor == 2021281344 -> {
                    caption = (message.content as TdApi.MessageVideo).caption.text
                }
                message.content.constructor == 596945783 -> {
                    caption = (message.content as TdApi.MessageDocument).caption.text
                }
            }
            val favorite = caption.contains(Constants.FAVORITE)
            try {
                if (favorite.not()) {
                    caption =
                        caption + " " + Constants.FAVORITE + "-" + userService.userID
                }

            } catch (e: Exception) {
            }


            val finalCaption = TdApi.FormattedText(caption,null)
            client.send(
                TdApi.EditMessageCaption(
                    message.chatId,
                    message.id,
                    null,
                    finalCaption
                ), listener
            )
        } catch (e: Exception) {

        }


    }

    /**
     * Appends the trash marker with no check for an existing one, so each call adds another copy;
     * for example "cat" becomes "cat <TRASH> ".
     */
    fun addToTrash(message: TdApi.Message, client: Client, listener: Client.ResultHandler?) {
        try {
            var caption = ""
            when {
                message.content.constructor == -1851395174 -> {
                    caption = (message.content as TdApi.MessagePhoto).caption.text
                }
                message.content.constructor == 2021281344 -> {
                    caption = (message.content as TdApi.MessageVideo).caption.text
                }
                message.content.constructor == 596945783 -> {
                    caption = (message.content as TdApi.MessageDocument).caption.text
                }
            }
            caption = caption + " " + Constants.TRASH + " "

            val finalCaption = TdApi.FormattedText(caption,null)
            client.send(
                TdApi.EditMessageCaption(
                    message.chatId,
                    message.id,
                    null,
                    finalCaption
                ), listener
            )
        } catch (e: Exception) {

        }


    }

    /**
     * Removes every occurrence of Constants.TRASH but not the spaces around it, so "cat <TRASH> "
     * becomes "cat  "; the edit is sent even when no marker was found.
     */
    fun restoreFromTrash(message: TdApi.Message, client: Client, listener: Client.ResultHandler?) {
        try {
            var caption = ""
            when {
                message.content.constructor == -1851395174 -> {
                    caption = (message.content as TdApi.MessagePhoto).caption.text
                }
                message.content.constructor == 2021281344 -> {
                    caption = (message.content as TdApi.MessageVideo).caption.text
                }
                message.content.constructor == 596945783 -> {
                    caption = (message.content as TdApi.MessageDocument).caption.text
                }
            }
            caption = if (caption.contains(Constants.TRASH)) {
                caption.replace(Constants.TRASH, "")
            } else {
                caption
            }

            val finalCaption = TdApi.FormattedText(caption,null)

            client.send(
                TdApi.EditMessageCaption(
                    message.chatId,
                    message.id,
                    null,
                    finalCaption
                ), listener
            )
        } catch (e: Exception) {

        }


    }

    /**
     * Strips every occurrence of albumKey from the caption and resends it; a caption without the
     * key is sent back unchanged.
     */
    fun removeFromAlbum(
        albumKey: String,
        message: TdApi.Message,
        client: Client,
        listener: Client.ResultHandler?
    ) {
        try {
            var caption = ""
            when {
                message.content.constructor == -1851395174 -> {
                    caption = (message.content as TdApi.MessagePhoto).caption.text
                }
                message.content.constructor == 2021281344 -> {
                    caption = (message.content as TdApi.MessageVideo).caption.text
                }
                message.content.constructor == 596945783 -> {
                    caption = (message.content as TdApi.MessageDocument).caption.text
                }
            }
            caption = if (caption.contains(albumKey)) {
                caption.replace(albumKey, "")
            } else {
                caption
            }

            val finalCaption = TdApi.FormattedText(caption,null)

            client.send(
                TdApi.EditMessageCaption(
                    message.chatId,
                    message.id,
                    null,
                    finalCaption
                ), listener
            )
        } catch (e: Exception) {

        }


    }

    /**
     * Deletes a single message from its own chat; any exception from building or sending is
     * swallowed.
     */
    fun deletePermanent(message: TdApi.Message, client: Client, listener: Client.ResultHandler?) {
        try {

            // revoke is true, which in TDLib asks for the message to be deleted for all chat
            // members where that is allowed.
            val rev = true
            client.send(
                TdApi.DeleteMessages(
                    message.chatId,
                    longArrayOf(
                        message.id
                    ),
                    rev
                ), listener
            )

        } catch (e: Exception) {

        }

    }

    /**
     * Deletes many messages in one request, using a fresh UserService's userID as the chat ID, so
     * every ID in idList has to belong to the chat whose ID equals that user ID.
     */
    fun deletePermanent(idList: ArrayList<Long>,client:Client,listener: Client.ResultHandler?) {

        try {

            val rev = true
            client.send(
                TdApi.DeleteMessages(
                    UserService().userID,
                    idList.toLongArray(),
                    rev
                ),listener
            )

        } catch (e: Exception) {

        }

    }

    /**
     * Reads the user's albums once and, on success, shows a bottom sheet for choosing where the
     * given messages go; onCancelled does nothing, so a failed read shows no sheet.
     */
    fun addToAlbum(list: ArrayList<TdApi.Message>, context: Context,res : Resources) {

        val databaseReference = FirebaseDatabase.getInstance().reference
        databaseReference.child("Albums")
            .child(userService.userID.toString())
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    val albumsFBS = ArrayList<AlbumsFB>()

                    // A placeholder entry keyed Constants.CREATENEWALBUM is added before the
                    // stored albums so the list offers album creation.
                    val firstAlbum = AlbumsFB()
                    firstAlbum.key = Constants.CREATENEWALBUM
                    albumsFBS.add(firstAlbum)

                    if (snapshot.exists()) {
                        for (snap in snapshot.children) {
                            // Each child is mapped to AlbumsFB; the `!!` throws if a child maps to
                            // null.
                            val albumsFB = snap.getValue(AlbumsFB::class.java)!!
                            // The database key is copied onto the object so later code can address
                            // this album's node.
                            albumsFB.key = snap.key
                            albumsFBS.add(albumsFB)
                        }
                    }
                    showBottomSheetDialog(albumsFBS, list, context,res)
                }

            })

    }


    private fun showBottomSheetDialog(
        albumsFBS: ArrayList<AlbumsFB>,
        message: ArrayList<TdApi.Message>,
        context: Context,
        res : Resources
    ) {

        // Sorts by time, newest first; the placeholder is sorted together with the stored albums.
        Collections.sort(albumsFBS) { o1, o2 -> o2.time.compareTo(o1.time) }

        val binding: BottomsheedalbumBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ),
            R.layout.bottomsheedalbum,
            null,
            false
        )
        // The sheet background follows the current theme's Surface color.
        binding.root.setBackgroundColor(
            res.getColor(
                ColorKeys.Surface, ThemeManager.theme
            )
        )

        val view = binding.root
        val mBottomSheetDialog = BottomSheetDialog(context)
        mBottomSheetDialog.setContentView(view)

        // The view is found only after setContentView; the `!!` on rec requires the inflated
        // layout to contain R.id.rec.
        val rec = mBottomSheetDialog.findViewById<RecyclerView>(R.id.rec)
        // The adapter receives the album list, the messages and the dialog itself.
        val bottomAlbumSheetAdapter =
            BottomAlbumSheetAdapter(context, albumsFBS, message, mBottomSheetDialog)
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rec!!.layoutManager = mLayoutManager
        rec.adapter = bottomAlbumSheetAdapter
        mBottomSheetDialog.show()



    }

    /**
     * Sharing is delegated entirely to FileStorage.
     */
    fun exportFile(file: TdApi.File) {
        FileStorage.instance.shareFile(file)

    }

    /**
     * Starts the save, then builds a toast naming the Downloads directory; the toast is returned
     * unshown, so the caller must call show().
     */
    fun saveToDevice(url: String): Toast {
        FileStorage.instance.saveFile(url = url)
        return Toast.makeText(
            Application.context, Application.context.resources.getString(R.string.saved_to) + " " + Environment.DIRECTORY_DOWNLOADS,
            Toast.LENGTH_SHORT
        )
    }

    /**
     * Copies src into dst in 1024-byte chunks; `use` closes both streams even if a read or write
     * throws.
     */
    @Throws(IOException::class)
    private fun copyAndSave(src: File, dst: File) {
        FileInputStream(src).use { `in` ->
            FileOutputStream(dst).use { out ->
                // Transfer bytes from in to out
                val buf = ByteArray(1024)
                var len: Int
                // The loop ends when read returns -1 at end of file; each pass writes only the len
                // bytes actually read.
                while (`in`.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    }


    /**
     * Does nothing if the file is missing; otherwise offers it to any app that accepts ACTION_SEND
     * with a stream.
     */
    private fun shareIt(tempPlace: File) {
        if (tempPlace.exists()) {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "*/*" // 'image/jpeg' if you need to limit to images only
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            // Required because the activity is started from the application context rather than
            // from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // The authority string must match the FileProvider authority declared for the app, or
            // getUriForFile throws.
            val fileURI = FileProvider.getUriForFile(
                Application.context,
                "com.solvino.unlim.fileProvider",
                tempPlace
            )

            intent.putExtra(Intent.EXTRA_STREAM, fileURI)


            Application.context.startActivity(intent)
        }
    }

    /**
     * Returns "widthxheight" plus a readable size, or an empty string when the file has no local
     * path.
     */
    fun getExtraInfos(it: TdApi.File): String {
        var info = ""
        if (it.local.path.isNotEmpty()) {

            val options = BitmapFactory.Options()
            // With inJustDecodeBounds only the dimensions are read and no pixels are allocated; if
            // decoding fails, outWidth and outHeight stay -1, giving "-1x-1".
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(File(it.local.path).absolutePath, options)
            val imageHeight = options.outHeight
            val imageWidth = options.outWidth

            // Example: a 1920x1080 image yields "1920x1080" followed by four spaces and the
            // formatted expectedSize, which is the size TDLib reported, not the length of the
            // local file.
            info =
                imageWidth.toString() + "x" + imageHeight + "    " + MediaUtils.humanReadableByteCountBin(
                    it.expectedSize
                )
        }

        return info
    }

    /**
     * Shows a dialog to name a new album and, on create, writes it under the user's Albums node,
     * reporting success through jobDone.
     */
    fun createNewAlbum(ac: Context,jobDone:jobDone) {
        val database = FirebaseDatabase.getInstance()
        val databaseReference = database.reference
        val dialog = Dialog(ac)
        val binding: CreateAlbumDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                Application.context
            ),
            R.layout.create_album_dialog, null, false
        )
        val view = binding.root
        dialog.setContentView(view)

        val name = binding.name
        val caption = binding.caption
        val cancel = binding.cancel
        val create = binding.create

        // Cancel closes the dialog without writing anything.
        cancel.setOnClickListener { dialog.dismiss() }
        create.setOnClickListener {
            // An empty name closes the dialog instead of creating an album; a name of only spaces
            // passes this check and is saved trimmed.
            if (name.getText().isNotEmpty()) {
                val nameString = name.getText().trim().toString()
                var captionString = ""
                if (caption.getText().isNotEmpty()) {
                    captionString = caption.getText().trim().toString()
                }

                val pd = ProgressDialog(ac)
                pd.setMessage(ac.resources.getString(R.string.please_wait))

                // push() generates a unique, time-ordered key on the client, so the album's path
                // is known before the write.
                val pushKey = databaseReference.child("Albums")
                    .child(userService.userID.toString())
                    .push().key

                val hashMap = HashMap<String, Any?>()
                hashMap["name"] = nameString
                hashMap["caption"] = captionString

                // The server fills in its own timestamp, and this time value is what the album
                // sheet sorts by.
                hashMap["time"] = ServerValue.TIMESTAMP

                databaseReference.child("Albums")
                    .child(userService.userID.toString())
                    .child(pushKey!!).updateChildren(hashMap).addOnSuccessListener {

                        // Success shows a toast, notifies the caller and only then closes the
                        // dialog.
                        Toast.makeText(
                            ac,
                            ac.resources.getString(R.string.alb_created),
                            Toast.LENGTH_SHORT
                        ).show()
                        jobDone.onJobDoen()
                        dialog.dismiss()
                    }
                    .addOnFailureListener {
                        // On failure the error text is shown and the dialog stays open so the user
                        // can retry.
                        Toast.makeText(
                            ac,
                            "" + it.localizedMessage,
                            Toast.LENGTH_SHORT
                        ).show()

                    }
            } else {
                dialog.dismiss()
            }

        }


        dialog.show()
        // The width is set after show() so the dialog fills the screen width while its height
        // wraps the content.
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

    }

    /**
     * Callback for createNewAlbum; onJobDoen runs after the album write succeeds.
     */
    interface jobDone{
        fun onJobDoen()
        fun onError()
    }



}
