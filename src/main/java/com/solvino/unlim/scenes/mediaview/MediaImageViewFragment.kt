/*
 * Shows one photo message full screen in a zoomable image view. getInstance stores the message's
 * chat and id, the view requests that message, and onResult renders the reply through setContent
 * and setImage. When the chosen photo file is not complete locally, a small preview or a black
 * background is shown and a download starts whose finished file comes back through setImage. A tap
 * on the view goes to the full-screen listener.
 */
package com.solvino.unlim.scenes.mediaview

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.davemorrissey.labs.subscaleview.ImageSource
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.databinding.MediaImageViewFragmentLayoutBinding
import com.solvino.unlim.repository.Contents
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

@AndroidEntryPoint
class MediaImageViewFragment: Hilt_MediaImageViewFragment(),UnlimClient.Callback, ThemeManager.ThemeChangedListener {
    /**
     * Assigned in onCreateView before the message request is sent, so it is set by the time
     * onResult renders.
     */
    lateinit var binder: MediaImageViewFragmentLayoutBinding
    lateinit var fragmentContext: Context
    lateinit var fullScreenEventListener: FullScreenEventListener
    lateinit var content: Contents
    val client = UnlimClient.getClient(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = requireContext()
        // A fragment rebuilt by the system was not handed a listener; the viewer activity is one.
        if (!::fullScreenEventListener.isInitialized) fullScreenEventListener = requireActivity() as FullScreenEventListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binder = DataBindingUtil.inflate(inflater, R.layout.media_image_view_fragment_layout,container,false)
        // A tap anywhere on the root view asks the listener to toggle full-screen mode.
        binder.root.setOnClickListener {
            fullScreenEventListener.onToggle()
        }
        // Requests the message again by chat and id, kept in the arguments by getInstance so that a
        // rebuilt fragment has them too; the reply reaches onResult, which renders it.
        client.send(TdApi.GetMessage(requireArguments().getLong("chatId"),requireArguments().getLong("messageId")),this)
        return binder.root
    }

    /**
     * Takes the last entry of the photo's sizes as the one to show; with three sizes that is index
     * 2, and the block below drops to index 1 when index 2 has no local file. With a single size
     * the index stays 0. Messages with null content are ignored.
     */
    private fun setContent(content: TdApi.Message) {
        if(content.content != null) {
            val con = content.content as TdApi.MessagePhoto
            var ph = con.photo.sizes[con.photo.sizes.lastIndex].photo
            CoroutineScope(Dispatchers.Main).launch {
                // Fall back to the next smaller size when the largest one isn't on disk
                if (!File(ph.local.path).exists() && con.photo.sizes.size > 1) {
                    ph = con.photo.sizes[con.photo.sizes.lastIndex - 1].photo
                }
                setImage(ph, con)
            }
        }
    }

    /**
     * Draws the file if its download is done; otherwise shows a placeholder and starts the
     * download, which calls back here with the finished file.
     */
    fun setImage(ph: TdApi.File, con: TdApi.MessagePhoto){
        CoroutineScope(Dispatchers.Main).launch {

            if(ph.local.isDownloadingCompleted) {
                binder.photoView.setImage(ImageSource.uri(ph.local.path))
            }else{
                // The minithumbnail bytes are decoded into a bitmap so something shows while the
                // full file loads.
                val fallback = con.photo.minithumbnail
                if (fallback != null) {
                    val data = fallback.data
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                    binder.photoView.setImage(ImageSource.bitmap(bitmap))
                } else {
                    binder.photoView.setImage(
                        ImageSource.resource(R.drawable.black_background)
                    )
                }
                downloadPhoto(con, ph)
            }
        }
    }

    private fun downloadPhoto(con: TdApi.MessagePhoto, ph: TdApi.File){
        CoroutineScope(Dispatchers.IO).launch {
            // Asks for the whole file (offset 0, limit 0) at priority 32 with synchronous set, so
            // the handler gets the file once the download ends rather than when it starts.
            client.send(
                TdApi.DownloadFile(
                    ph.id,
                    32,
                    0,
                    0,
                    true
                ),
                Client.ResultHandler {
                    when(it.constructor){
                        TdApi.File.CONSTRUCTOR -> {
                            it as TdApi.File
                            // Only a completed file is passed on; setImage then takes its first
                            // branch, so no second download is started.
                            if (it.local.isDownloadingCompleted) {
                                setImage(it, con)
                            }
                        }
                    }
                }
            )
        }
    }

    override fun onResult(obj: TdApi.Object) {
        when(obj.constructor){
            // TdApi.Message
            1169109781 -> {
                // Rendering is moved to the Main dispatcher because setContent leads to view
                // updates; any other result type is dropped.
                CoroutineScope(Dispatchers.Main).launch {
                    setContent(obj as TdApi.Message)
                }
            }
        }
    }

    override fun onThemeChanged(themes: Themes) {

    }
    /**
     * The message's chat and id go into the arguments, which a fragment recreated by the system
     * gets back.
     */
    companion object{
        /**
         * Sets the contents and listener directly on the new instance before it is attached, so
         * onCreate keeps this listener instead of falling back to the activity.
         */
        fun getInstance(contents: Contents, fullScreenEventListener: FullScreenEventListener): MediaImageViewFragment {
            val fragment = MediaImageViewFragment()
            fragment.content = contents
            fragment.arguments = bundleOf("chatId" to contents.message.chatId, "messageId" to contents.message.id)
            fragment.fullScreenEventListener = fullScreenEventListener
            return fragment
        }
    }
}
