/*
 * Shows one chat photo in a zoomable view. When the view is created and media is set, it asks the
 * client for that message in the current chat and receives the reply in onResult. setContent then
 * picks a photo size, and setImage either loads the downloaded file or shows a minithumbnail or
 * black placeholder. In the latter case downloadPhoto requests the file and calls setImage again
 * once it is complete. Both media and fullScreenEventListener must be assigned before the view is
 * created, and the listener is used on every tap of the root.
 */
package com.solvino.unlim.scenes.mediaview

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.databinding.MediaImageViewFragmentLayoutBinding
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.services.UserService

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

@AndroidEntryPoint
class ImageViewFragment :
    Hilt_ImageViewFragment(),
    UnlimClient.Callback,
    ThemeManager.ThemeChangedListener {

    /**
     * Assigned only in onCreateView, and setImage writes to it, so replies are expected only after
     * the view exists.
     */
    lateinit var binder: MediaImageViewFragmentLayoutBinding

    lateinit var fragmentContext: Context

    val client: Client

    lateinit var fullScreenEventListener: FullScreenEventListener

    /**
     * Read only in onCreateView; when it is null no message is requested and the view is left
     * without an image.
     */
    var media: Media? = null

    init {
        client = UnlimClient.getClient(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = requireContext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onThemeChanged(themes: Themes) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.media_image_view_fragment_layout,
            container,
            false
        )

        binder.root.setOnClickListener {
            fullScreenEventListener.onToggle()
        }

        val photoView = binder.photoView
        // Makes the view rotate the image according to the EXIF orientation stored in the file.
        photoView.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF

        media?.let {
            // This fragment is passed as the result handler, so the reply reaches onResult below.
            client.send(TdApi.GetMessage(UserService.getInstance().currentChatId, it.id), this)
        }

        return binder.root
    }

    private fun setContent(content: TdApi.Message) {

        // A message with null content shows nothing; any other content is treated as a photo.
        content.content?.let {
            val content = it as TdApi.MessagePhoto
            val sizes = content.photo.sizes
            // Starts from the last entry of sizes; with sizes s, m and x this is x, and the check
            // below may step back to m.
            var ph: TdApi.File = sizes[sizes.lastIndex].photo

            CoroutineScope(Dispatchers.Main).launch {
                // Fall back to the next smaller size when the largest one is not on disk
                if (!File(ph.local.path).exists() && sizes.size > 1) {
                    ph = sizes[sizes.lastIndex - 1].photo
                }
                setImage(ph, content)
            }
        }
    }

    fun setImage(ph: TdApi.File, photo: TdApi.MessagePhoto) {
        CoroutineScope(Dispatchers.Main).launch {
            // A completed local file is loaded by path, so the view can decode it in tiles rather
            // than as one bitmap.
            if (ph.local.isDownloadingCompleted) {
                binder.photoView.setImage(ImageSource.uri(ph.local.path))
            } else {
                // The minithumbnail bytes are an encoded image decoded in memory and shown only
                // until the full file arrives.
                if (photo.photo.minithumbnail != null) {
                    val minithumbnail = photo.photo.minithumbnail!!
                    val bitmap =
                        BitmapFactory.decodeByteArray(minithumbnail.data, 0, minithumbnail.data.size)
                    binder.photoView.setImage(ImageSource.bitmap(bitmap))
                } else {
                    binder.photoView.setImage(ImageSource.resource(R.drawable.black_background))
                }
                // Started after a placeholder is on screen, so the user sees something while the
                // file loads.
                downloadPhoto(photo, ph)
            }
        }

    }

    private fun downloadPhoto(photo: TdApi.MessagePhoto, ph: TdApi.File) {
        CoroutineScope(Dispatchers.IO).launch {

            // Arguments are file id, priority 32, offset 0, limit 0 (the whole file) and
            // synchronous true, so the reply comes once the download has finished or failed.
            client.send(
                TdApi.DownloadFile(ph.id, 32, 0, 0, true),
                object : Client.ResultHandler {
                    override fun onResult(obj: TdApi.Object?) {
                        // Replies other than a File, such as an error, are ignored, which leaves
                        // the placeholder in place.
                        when (obj!!.constructor) {
                            TdApi.File.CONSTRUCTOR -> {
                                val ph = obj as TdApi.File
                                if (ph.local.isDownloadingCompleted) {
                                    // The fresh File is complete, so this setImage call takes the
                                    // load-by-path branch and no further download is started.
                                    setImage(ph, photo)
                                }
                            }
                        }
                    }

                }
            )
        }
    }

    /**
     * Only Message replies are handled, and setContent is moved onto the main thread.
     */
    override fun onResult(obj: TdApi.Object) {
        when (obj.constructor) {
            TdApi.Message.CONSTRUCTOR -> {
                CoroutineScope(Dispatchers.Main).launch {
                    setContent(obj as TdApi.Message)
                }
            }
        }
    }
}
