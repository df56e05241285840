/*
 * Shows a video attached to a chat message in an ExoPlayer view, getting the file through the
 * TDLib client. onResume looks up the message for media and asks for its video file, with this
 * fragment as the result callback. onResult passes each File or UpdateFile to loadVideo, which
 * rebinds play and pause, updates the progress label, and asks for the file again while it is
 * still downloading. Once the download is complete, its local path goes into _dataSource, whose
 * observer loads it into the player. onCreateView builds the player and onDestroy releases it.
 */
package com.solvino.unlim.scenes.mediaview

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextView
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.databinding.FragmentMediaVideoViewBinding
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.scenes.mediaview.viewmodels.VideoLoaderViewModel
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.MediaUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class VideoViewFragment : Fragment(), UnlimClient.Callback {
    lateinit var binder: FragmentMediaVideoViewBinding
    var media: Media? = null

    private val _progress = MutableLiveData<Float>()
    private val _progressLabel = MutableLiveData<String>()
    lateinit var videoViewModel: VideoLoaderViewModel
    var play: ImageView? = null
    var pause: ImageView? = null
    var progress: UnlimTextView? = null
    var alertDialog: AlertDialog.Builder? = null
    /**
     * Created when the fragment is constructed, with this fragment passed to
     * UnlimClient.getClient.
     */
    val client: Client = UnlimClient.getClient(this)
    lateinit var stableActivity: FragmentActivity
    var simpleExoPlayer: SimpleExoPlayer? = null
    val _dataSource = MutableLiveData<String>()
    /**
     * Must be set by the owner before the view is shown, since a tap on the root or a controller
     * visibility change reads it and would throw if it is still unset.
     */
    lateinit var fullScreenEventListener: FullScreenEventListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binder =
                DataBindingUtil.inflate(inflater, R.layout.fragment_media_video_view, container, false)
        binder.root.setOnClickListener {
            fullScreenEventListener.onToggle()
        }
        stableActivity = requireActivity()
        alertDialog = AlertDialog.Builder(stableActivity)
        videoViewModel = VideoLoaderViewModel(_progress, _progressLabel)
        binder.viewModel = videoViewModel
        binder.lifecycleOwner = this
        play = binder.root.findViewById(R.id.exo_play)
        pause = binder.root.findViewById(R.id.exo_pause)
        progress = binder.root.findViewById(R.id.progress_info)
        val loadControl: LoadControl = DefaultLoadControl()
        val trackSelector = DefaultTrackSelector(Application.context)
        // Limits the selected video tracks to standard-definition size.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
        simpleExoPlayer = SimpleExoPlayer.Builder(Application.context)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build()
        // The source is observed with the fragment's view lifecycle, so the observer leaves with
        // the view; a value posted earlier is still delivered after the view is recreated.
        _dataSource.observe(viewLifecycleOwner, { source ->
            setPlayerSource(source, simpleExoPlayer)
        })

        binder.player.player = simpleExoPlayer

        binder.player.setKeepScreenOn(true)

        // Showing or hiding the controls also calls onToggle, so controller visibility and the
        // full-screen state change together.
        binder.player.setControllerVisibilityListener(PlayerControlView.VisibilityListener {
            fullScreenEventListener.onToggle()
        })

        // set label style
        setVideoLabelStyle()

        return binder.root
    }

    /**
     * Only the first non-empty path is kept, so later File results for the same completed download
     * do not add the video to the player a second time.
     */
    fun setDataSource(value: String) {
        if (_dataSource.value.isNullOrEmpty()) {
            _dataSource.postValue(value)
        }
    }

    private fun setVideoLabelStyle() {
        val primaryColor =
                DependencyInjector.getInstance().resources.getColor(ColorKeys.Primary)

        // The !! makes the layout a precondition: if any of these ids is missing, this throws a
        // NullPointerException.
        binder.root.findViewById<TextView>(R.id.exo_position)!!
                .setTextColor(primaryColor)

        binder.root.findViewById<TextView>(R.id.exo_duration)!!
                .setTextColor(primaryColor)

        binder.root.findViewById<TextView>(R.id.exo_division)!!
                .setTextColor(primaryColor)

        binder.root.findViewById<UnlimTextView>(R.id.progress_info)!!
                .configure(videoLabelStyle(DependencyInjector.getInstance().resources))
    }

    private fun videoLabelStyle(resources: Resources): UnlimTextViewConfigurations {
        val config = UnlimTextViewConfigurations()
        config.type = TextType.Label
        config.textColor = resources.getColor(ColorKeys.OnBackground)
        return config
    }

    // Binds the player controls to the file and shows its download progress
    private fun loadVideo(newFile: TdApi.File) {
        // Runs on the main dispatcher so the listener and label updates touch views on the main
        // thread, whatever thread delivered the result.
        CoroutineScope(Dispatchers.Main).launch {
            // Listeners are replaced on each call, so they always hold the newest file snapshot
            // and its completion flag.
            play?.setOnClickListener {
                simpleExoPlayer?.playWhenReady = true
                if (newFile.local.isDownloadingCompleted != true) {
                    requireForDownload(newFile.id)
                }
            }
            pause?.setOnClickListener {
                simpleExoPlayer?.playWhenReady = false
            }

            // An empty label hides the text once the downloaded size equals the expected size,
            // including when both are zero. Otherwise it reads "downloaded / expected", both
            // formatted by MediaUtils.
            val finalSize =
                    if (newFile.local.downloadedSize == newFile.expectedSize) "" else "${MediaUtils.humanReadableByteCountBin(
                            newFile.local.downloadedSize
                    )} / ${MediaUtils.humanReadableByteCountBin(newFile.expectedSize)}"

            progress?.text = finalSize

            // The GetFile reply comes back through onResult into loadVideo, so this repeats,
            // refreshing the label until the download stops being active.
            if (newFile.local.isDownloadingActive) {
                client.send(TdApi.GetFile(newFile.id), this@VideoViewFragment)
            }

            // A completed download hands its local path to the player through setDataSource.
            if (newFile.local.isDownloadingCompleted) {
                val path = newFile.local.path
                setDataSource(path)

            }
        }
    }

    /**
     * Reuses the one builder, so each call sets the same title, message and buttons again before
     * showing a new dialog. Only the positive button starts the download.
     */
    fun requireForDownload(fileId: Int) {
        alertDialog?.let {
            it.setTitle(Application.context.resources.getString(R.string.download_request_dialog_title))
            it.setMessage(Application.context.resources.getString(R.string.download_request_dialog_message))
            it.setPositiveButton(
                    Application.context.resources.getString(R.string.download),
                    DialogInterface.OnClickListener { dialog, id -> downloadFile(fileId) })
            it.setNegativeButton(Application.context.resources.getString(R.string.no), null)
            it.show()
        }
    }

    /**
     * Arguments are file id, priority 32 (TDLib's highest), offset 0, limit 0 (up to the end of
     * the file) and asynchronous mode. Progress then arrives as UpdateFile results.
     */
    private fun downloadFile(fileId: Int) {
        client.send(
                TdApi.DownloadFile(
                        fileId,
                        32,
                        0,
                        0,
                        false
                ), this@VideoViewFragment
        )
    }

    /**
     * Any other result type, including errors, is ignored.
     */
    override fun onResult(obj: TdApi.`Object`) {
        when (obj.constructor) {
            TdApi.File.CONSTRUCTOR -> {
                loadVideo(obj as TdApi.File)
            }
            TdApi.UpdateFile.CONSTRUCTOR -> {
                loadVideo((obj as TdApi.UpdateFile).file)
            }
        }
    }

    /**
     * addMediaItem appends to the playlist rather than replacing it, and prepare then starts
     * loading.
     */
    private fun setPlayerSource(source: String, simpleExoPlayer: SimpleExoPlayer?) {
        simpleExoPlayer?.addMediaItem(MediaItem.fromUri(source))
        simpleExoPlayer?.prepare()
    }

    /**
     * Playback is only paused, not released, so after resuming the user presses play again.
     */
    override fun onPause() {
        super.onPause()
        simpleExoPlayer?.apply {
            playWhenReady = false
        }
    }

    /**
     * The player is stopped and released here, matching its creation in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        simpleExoPlayer?.apply {
            stop()
            release()
        }
    }

    /**
     * Runs on every resume and asks for the message again. The message's content must be a video,
     * because it is cast to MessageVideo, and any reply other than a Message is ignored.
     */
    override fun onResume() {
        super.onResume()
        media?.let {
            client.send(
                    TdApi.GetMessage(UserService.getInstance().currentChatId, it.id)
            ) { tdObject ->
                when (tdObject.constructor) {
                    TdApi.Message.CONSTRUCTOR -> {
                        val message = tdObject as TdApi.Message
                        client.send(
                                TdApi.GetFile((message.content as TdApi.MessageVideo).video.video.id),
                                this@VideoViewFragment
                        )
                    }
                }
            }
        }
    }
}
