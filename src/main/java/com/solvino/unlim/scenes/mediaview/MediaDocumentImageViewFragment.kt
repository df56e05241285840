package com.solvino.unlim.scenes.mediaview

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.davemorrissey.labs.subscaleview.ImageSource
import com.solvino.unlim.R
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.databinding.FragmentMediaDocumentImageViewBinding
import com.solvino.unlim.repository.Contents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

/**
 * Full-screen viewer for an image sent as a document message; it shows a placeholder first and
 * replaces it with the full file once it is on disk.
 */
class MediaDocumentImageViewFragment : Fragment(), UnlimClient.Callback {

    companion object {
        /**
         * Sets content and the listener directly on the new instance instead of through arguments,
         * so both must be set before the view is created.
         */
        fun getInstance(
            content: Contents,
            fullScreenEventListener: FullScreenEventListener
        ): MediaDocumentImageViewFragment {
            val fragment = MediaDocumentImageViewFragment()
            fragment.content = content
            fragment.fullScreenEventListener = fullScreenEventListener
            return fragment
        }
    }

    lateinit var binder: FragmentMediaDocumentImageViewBinding
    lateinit var content: Contents
    lateinit var fullScreenEventListener: FullScreenEventListener
    /**
     * Registered with this fragment as its callback, though results for downloads come through the
     * per-request handler below.
     */
    val client = UnlimClient.getClient(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_media_document_image_view,
            container,
            false
        )
        // Each tap asks the listener to toggle full-screen mode.
        binder.photoView.setOnClickListener {
            fullScreenEventListener.onToggle()
        }
        // The message content must be a MessageDocument; any other content type makes the cast
        // throw here.
        val document = (content.content?.content as TdApi.MessageDocument)!!

        // The embedded minithumbnail bytes are decoded as a low-resolution placeholder; without
        // one, a black drawable fills the view.
        document.document.minithumbnail?.let {
            binder.photoView.setImage(
                ImageSource.bitmap(
                    BitmapFactory.decodeByteArray(
                        it.data, 0, it.data.size
                    )
                )
            )
        } ?: binder.photoView.setImage(ImageSource.resource(R.drawable.black_background))

        setPhoto(document.document.document)
        return binder.root
    }

    /**
     * Either shows a completed local file or starts a download that calls back into this method,
     * so the image is set only from a fully downloaded path.
     */
    fun setPhoto(ph: TdApi.File) {
        if (ph.local.isDownloadingCompleted) {
            // Switches to the main thread because this method is also reached from the TDLib
            // result handler.
            CoroutineScope(Dispatchers.Main).launch {
                binder.photoView.setImage(ImageSource.uri(ph.local.path))
            }
        } else {
            downloadPhoto(ph)
        }
    }

    private fun downloadPhoto(ph: TdApi.File) {
        CoroutineScope(Dispatchers.IO).launch {
            // Priority 32 is the highest; offset 0 and limit 0 ask for the whole file, and
            // synchronous true makes the reply arrive only after the download ends.
            client.send(
                TdApi.DownloadFile(
                    ph.id,
                    32,
                    0,
                    0,
                    true
                ),
                object : Client.ResultHandler {
                    override fun onResult(obj: TdApi.Object) {
                        when (obj.constructor) {
                            TdApi.File.CONSTRUCTOR -> {
                                val f = obj as TdApi.File
                                // Any other reply, or an incomplete file, leaves the placeholder
                                // in place.
                                if (f.local.isDownloadingCompleted)
                                    setPhoto(f)
                            }
                        }
                    }
                }
            )
        }
    }

    override fun onResult(obj: TdApi.Object) {

    }
}
