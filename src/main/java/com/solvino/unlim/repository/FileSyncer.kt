/*
 * Finds image and video files in the folders the user marked for syncing and uploads each one that
 * is not yet recorded as a document message through the TDLib client. It also sends files the user
 * picks by Uri. A file is skipped if its key is in the local FileHashStorage cache or under the
 * user's node in Firebase, and a file found only in Firebase is added to the local cache. After
 * each send request, the key is written to Firebase, and a successful write adds it to the local
 * cache. start() runs a pass only when syncing is enabled, storage permission is granted and the
 * current connection matches the data-usage setting.
 */
package com.solvino.unlim.repository

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.solvino.unlim.Application
import com.solvino.unlim.repository.albums.AlbumsRepository
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.FileHashStorage
import com.solvino.unlim.utils.MediaUtils
import com.solvino.unlim.utils.PermissionController
import com.solvino.unlim.utils.files.FileService
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.drinkless.tdlib.TdApi

class FileSyncer @Inject constructor(
    var userService: UserService,
    var mediaRepository: MediaRepository,
    val fileService: FileService
) {
    /**
     * Remote record of synced files, keyed by user ID. The ID is read once, at construction, so a
     * later change of user does not move this node.
     */
    private val fileHashRoot =
        FirebaseDatabase.getInstance().reference.child("UserFilesHash").child(userService.getUserID().toString())

    /**
     * TDLib client shared with mediaRepository, which also acts as the result handler for every
     * send.
     */
    private val client = mediaRepository.client
    val albumsRepository = AlbumsRepository(userService)

    /**
     * Keys are folder paths, and only keys whose stored boolean is true are synced, as getSyncPath
     * shows.
     */
    var syncFolderPath: SharedPreferences? =
        Application.context.getSharedPreferences("UnLimCloudSavedDirectories", Context.MODE_PRIVATE)

    /**
     * Returns without doing anything if any gate fails. Otherwise the pass runs in the background
     * and this call does not wait for it.
     */
    fun start() {
        if (SharedPrefHelper(Application.context).isSyncEnabled() && PermissionController.isStoragePermitted() && isStateAllowed()) {
            CoroutineScope(Dispatchers.Default).launch {
                importAllFiles()
            }
        }
    }

    /**
     * Any exception ends the rest of the pass silently, so the remaining files wait for the next
     * start().
     */
    private suspend fun importAllFiles() {
        try {
            for (itemPath in getSyncPath()) {
                for (file in MediaUtils.getAllFiles(itemPath)) {
                    if (canBeSynced(file)) {
                        sync(file)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private suspend fun sync(file: File) {
        // The key is File.hashCode(), which java.io.File derives from the path, not the contents.
        // A moved file gets a new key, and a file changed in place keeps its old key.
        if (!FileHashStorage.getInstance().isFileExist(file.hashCode().toString())) {
            checkFirebase(file)
        }
    }

    private fun getSyncPath(): List<String> {
        val allEntries = syncFolderPath?.all

        val filteredEntries = mutableListOf<String>()
        allEntries?.entries!!.forEach {
            if (syncFolderPath?.getBoolean(it.key, false) == true) {
                filteredEntries.add(it.key)
            }
        }

        return filteredEntries
    }

    private fun checkFirebase(file: File) {
        // Reads the key once. If it is missing, the upload starts; if it is present, the key is
        // copied into the local cache so later passes skip the network check.
        fileHashRoot.child(file.hashCode().toString()).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (!snapshot.exists()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        uploadMedia(file)
                    }
                } else {
                    FileHashStorage.getInstance().saveFileHash(file.hashCode().toString())
                }
            }

            override fun onCancelled(error: DatabaseError) {
            }
        })
    }

    private fun getImageAlbum(file: File): String {
        return if (SharedPrefHelper(Application.context).isAutoAlbumEnabled()) {
            try {
                // The parent folder name becomes the album. For example, /sdcard/DCIM/Camera/a.jpg
                // gives album "Camera" and a caption ending in " --Camera--".
                val albumKey = file.parentFile.name
                if (albumKey.isNotEmpty()) {
                    albumsRepository.createCustomAlbumWithKey(albumKey)
                }

                // An empty folder name creates no album, but the caption still gets " ----"
                // appended.
                MediaUtils.getFileInitializerIdAndDate(file) + " --" + albumKey + "--"
            } catch (e: Exception) {
                MediaUtils.getFileInitializerIdAndDate(file)
            }
        } else {
            MediaUtils.getFileInitializerIdAndDate(file)
        }
    }

    suspend fun uploadMedia(file: File) {
        try {
            val inputFile = TdApi.InputFileLocal(file.absolutePath)
            val formattedText = TdApi.FormattedText(getImageAlbum(file), null)
            val thumbnail = fileService.getThumbnailFromFile(file)
            val inputThumb = TdApi.InputFileLocal(thumbnail)

            val inputMessageContent = TdApi.InputMessageDocument(
                /* document = */ inputFile,
                /* thumbnail = */ TdApi.InputThumbnail(inputThumb, 320, 320),
                /* disableContentTypeDetection = */true /* This setting determines if the file extension and MIME type should be used to detect the media type and display the file accordingly,
                                                           when set to false; or if the document should be displayed as a generic file, when set to true */,
                /* caption = */ formattedText
            )
            // The target chat ID is the user's own ID.
            val sendMessageRequest = TdApi.SendMessage(
                /* chatId = */ userService.getUserID(),
                /* messageThreadId = */ 0L,
                /* replyToMessageId = */ 0L,
                /* options = */ TdApi.MessageSendOptions(true, true, null),
                /* replyMarkup = */ null,
                /* inputMessageContent = */ inputMessageContent
            )

            // TDLib send is asynchronous. The key is recorded below once the request is queued,
            // not after the upload completes, and results arrive at mediaRepository.
            client.send(sendMessageRequest, mediaRepository)

            recordOnFirebase(file.hashCode().toString())
        } catch (e: Exception) {
        }
    }

    /**
     * For example, dir "docs" gives the caption "dir--docs--/dir".
     */
    private fun createFileCaption(dir: String): String {
        return "dir--${dir}--/dir"
    }

    suspend fun uploadFile(uris: List<Uri>, dir: String, showProgress: (Int) -> Unit) {
        try {
            withContext(Dispatchers.IO) {
                // Progress is reported with the index before each file, so three Uris report 0, 1,
                // 2 and then 3. A Uri that cannot be copied is skipped without a send.
                uris.mapIndexed { index, uri ->
                    showProgress(index)
                    fileService.copyFileToInternalStorage(uri, "temporaryfiles")?.let { filePath ->
                        val file = File(filePath)
                        sendMessageDocument(file, dir)
                    }
                }
                // On success the total is reported here and again in finally. On an exception,
                // only the finally call reports it before the exception propagates.
                showProgress(uris.size)
            }
        } finally {
            showProgress(uris.size)
        }
    }

    private suspend fun sendMessageDocument(file: File, dir: String) {
        try {
            val inputFile = TdApi.InputFileLocal(file.absolutePath)
            val formattedText = TdApi.FormattedText(createFileCaption(dir), null)
            val thumbnail = fileService.getThumbnailFromFile(file)
            val inputThumb = TdApi.InputFileLocal(thumbnail)

            val inputMessageContent = TdApi.InputMessageDocument(
                /* document = */ inputFile,
                /* thumbnail = */ TdApi.InputThumbnail(inputThumb, 320, 320),
                /* disableContentTypeDetection = */true /* This setting determines if the file extension and MIME type should be used to detect the media type and display the file accordingly,
                                                           when set to false; or if the document should be displayed as a generic file, when set to true */,
                /* caption = */ formattedText
            )
            val sendMessageRequest = TdApi.SendMessage(
                /* chatId = */ userService.getUserID(),
                /* messageThreadId = */ 0L,
                /* replyToMessageId = */ 0L,
                /* options = */ TdApi.MessageSendOptions(true, true, null),
                /* replyMarkup = */ null,
                /* inputMessageContent = */ inputMessageContent
            )

            client.send(sendMessageRequest, mediaRepository)

            recordOnFirebase(file.hashCode().toString())
        } catch (e: Exception) {
            Log.e("asdasdadsa", "" + e.message)
        }
    }

    private suspend fun recordOnFirebase(hashCode: String) {
        // The local cache is updated only when the Firebase write succeeds. If the write fails,
        // the next pass checks Firebase again for this file.
        fileHashRoot.child(hashCode).setValue(false).addOnSuccessListener {
            FileHashStorage.getInstance().saveFileHash(hashCode)
        }
    }

    private fun isStateAllowed(): Boolean {
        val dataUsageSetting = SharedPrefHelper.dataUsage()
        val connectionType = getConnectionType(Application.context)

        // A setting of 1 allows any connection, even none. A setting of 0 needs Wi-Fi (2), and 2
        // needs mobile data (1). For example, setting 0 on cellular compares 1 with 2 and returns
        // false.
        return dataUsageSetting == 1 ||
                (dataUsageSetting == 0 && connectionType == 2) ||
                (dataUsageSetting == 2 && connectionType == 1)
    }

    private fun getConnectionType(context: Context): Int {
        return try {
            var result = 0 // Returns connection type. 0: none; 1: mobile data; 2: wifi; 3: vpn

            // Check internet
            val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network: Network? = connManager.activeNetwork
            val capabilities = connManager.getNetworkCapabilities(network)

            if (capabilities != null) {
                // Wi-Fi is tested first, so a network that reports both Wi-Fi and VPN counts as 2.
                // A VPN-only network gives 3, which only setting 1 accepts.
                result = when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> 3
                    else -> 0
                }
            }
            result
        } catch (e: Exception) {
            // Any failure counts as no connection.
            0
        }
    }

    private fun canBeSynced(file: File): Boolean {
        // Lowercasing first makes the match case-insensitive, so "IMG.JPG" qualifies. Only the
        // extension is checked, not the content.
        val fileName = file.name.lowercase()
        return fileName.endsWith(".png") ||
                fileName.endsWith(".jpg") ||
                fileName.endsWith(".jpeg") ||
                fileName.endsWith(".gif") ||
                fileName.endsWith(".bmp") ||
                fileName.endsWith(".heic") ||
                fileName.endsWith(".webp") ||
                fileName.endsWith(".mp4") ||
                fileName.endsWith(".mov") ||
                fileName.endsWith(".webm") ||
                fileName.endsWith(".3gp") ||
                fileName.endsWith(".ogg") ||
                fileName.endsWith(".avi") ||
                fileName.endsWith(".flv")
    }
}
