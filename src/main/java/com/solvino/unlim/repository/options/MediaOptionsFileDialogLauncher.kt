/*
 * Turns a media id into a list dialog of file actions and reports the outcome through a suspended
 * continuation. start fetches the message, then switches to the main thread to build the dialog.
 * The items offered depend on whether the file is fully downloaded. Cancelling the dialog resumes
 * the continuation with null, but only while it is still active.
 */
package com.solvino.unlim.repository.options

import android.app.AlertDialog
import android.content.Context
import android.widget.ArrayAdapter
import com.solvino.unlim.R
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Shows the action dialog for one document message; a failure to show the dialog resumes cont with
 * the exception, and a message that can't be fetched resumes it with null.
 */
class MediaOptionsFileDialogLauncher(
    val continuation: CancellableContinuation<MediaOptionsIml.FileOptions?>,
    private val iml: MediaOptionsIml,
    private val mediaId: Long,
    val context: Context,
    private val title: String?) : FileOptionsCallback {
    override val owner get() = this

    suspend fun start() {
        val data = try {
            iml.getMediaById(mediaId)
        } catch (e: ClosedReceiveChannelException) {
            continuation.resume(null)
            return
        }
        // The dialog has to be built and shown on the main thread, so this runs in a new
        // main-dispatcher scope created here. start returns before the dialog appears.
        CoroutineScope(Dispatchers.Main).launch {
            showFileDialog(data)
        }
    }

    private fun showFileDialog(message: TdApi.Message) {

        // Only document messages get this dialog; for any other content nothing is shown and cont
        // is resumed with null.
        if (message.content !is TdApi.MessageDocument) { continuation.resume(null); return }

        val messageDocument = message.content as TdApi.MessageDocument

        val mediaChoices = AlertDialog.Builder(context)
        val arrayAdapter =
            ArrayAdapter<String>(context, android.R.layout.simple_list_item_1)

        mediaChoices.setTitle(title ?: messageDocument.document.fileName)

        // For a downloaded file the items are Open, Save to device, Share and Delete, at positions
        // 0 to 3. Otherwise they are Download and Delete, at positions 0 and 1.
        if (messageDocument.document.document.local.isDownloadingCompleted) {
            arrayAdapter.add(context.resources.getString(R.string.open))
            arrayAdapter.add(context.resources.getString(R.string.save_to_device))
            arrayAdapter.add(context.resources.getString(R.string.share_file))
        } else {
            arrayAdapter.add(context.resources.getString(R.string.download))
        }

        arrayAdapter.add(context.resources.getString(R.string.delete))
        mediaChoices.setAdapter(arrayAdapter,
            FileOptionsClickListener(this, arrayAdapter)
        )
        // The isActive check is needed because another path may already have resumed the
        // continuation, and resuming a CancellableContinuation twice throws.
        mediaChoices.setOnCancelListener {
            if (continuation.isActive) continuation.resume(null)
        }
        // If show throws, the caller receives that exception instead of staying suspended with no
        // dialog on screen.
        try { mediaChoices.show()
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }

    }
}
