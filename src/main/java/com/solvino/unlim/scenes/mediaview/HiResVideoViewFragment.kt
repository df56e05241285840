/*
 * Plays a video document held by the TDLib client in an ExoPlayer view, following its download
 * state. onResume looks up the message for media in the current chat and requests its file. The
 * client's replies reach onResult, which passes every File or UpdateFile to loadVideo. loadVideo
 * rebinds the play and pause buttons, shows a size label, re-requests the file while it is
 * downloading, and once it is complete gives the local path to setDataSource, whose LiveData
 * observer prepares the player. The player is built in onCreateView, paused in onPause and
 * released in onDestroy.
 */
package com.solvino.unlim.scenes.mediaview

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextView
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.databinding.FragmentMediaDocumentVideoViewBinding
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

/**
 * Acts as the UnlimClient callback: requests sent with this fragment as handler report back
 * through onResult.
 */
class HiResVideoViewFragment : Fragment(), UnlimClient.Callback {
    lateinit var binder: FragmentMediaDocumentVideoViewBinding
    lateinit var videoViewModel: VideoLoaderViewModel
    lateinit var fullScreenEventListener: FullScreenEventListener
    lateinit var stableActivity: FragmentActivity
    /**
     * Holds the local path of the playable file; once it has a non-empty value, setDataSource
     * accepts no new path.
     */
    val _dataSource: MutableLiveData<String> =
        MutableLiveData()
    /**
     * Both progress LiveData objects are handed to VideoLoaderViewModel in onCreateView; the view
     * model reads and writes them.
     */
    private val _progress: MutableLiveData<Float> = MutableLiveData()
    private val _progressLabel: MutableLiveData<String> = MutableLiveData()
    var simpleExoPlayer: SimpleExoPlayer? = null
    var play: ImageView? = null
    var pause: ImageView? = null
    var progress: UnlimTextView? = null
    var alertDialog: AlertDialog.Builder? = null
    var media: Media? = null
    val client: Client =
        UnlimClient.getClient(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_media_document_video_view,
            container, false
        )
        // The activity is stored because it is the lifecycle owner of the data source observer and
        // the context of the download dialog.
        stableActivity = requireActivity()
        alertDialog = AlertDialog.Builder(stableActivity)
        videoViewModel = VideoLoaderViewModel(_progress, _progressLabel)
        binder.viewModel = videoViewModel
        binder.lifecycleOwner = this
        play = binder.root.findViewById(R.id.exo_play)
        pause = binder.root.findViewById(R.id.exo_pause)
        progress = binder.root.findViewById(R.id.progress_info)
        val loadControl = DefaultLoadControl()
        val trackSelector = DefaultTrackSelector(Application.context)
        // Caps track selection at standard-definition video sizes.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
        simpleExoPlayer = SimpleExoPlayer.Builder(Application.context)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()
        // Each path posted to _dataSource replaces the player's media item. Because the owner is
        // the activity, the observer stays active while the activity lives.
        _dataSource.observe(stableActivity) { setPlayerSource(it, simpleExoPlayer) }
        binder.player.player = simpleExoPlayer
        binder.player.keepScreenOn = true
        // Any change in controller visibility, whether shown or hidden, calls onToggle.
        // fullScreenEventListener must be assigned before the controls first appear, or the
        // lateinit access throws.
        binder.player.setControllerVisibilityListener {
            fullScreenEventListener.onToggle()
        }
        setVideoLabelStyle()
        return binder.root
    }

    private fun setVideoLabelStyle() {
        val resources = DependencyInjector.getInstance().resources
        // Dark theme uses OnBackground for the time labels; every other theme uses Background.
        val color = if (ThemeManager.theme == Themes.Dark) {
            resources.getColor(ColorKeys.OnBackground)
        } else {
            resources.getColor(ColorKeys.Background)
        }
        // The layout must contain each of these ids, otherwise the non-null assertion throws.
        binder.root.findViewById<UnlimTextView>(R.id.exo_position)!!
            .setTextColor(color)
        binder.root.findViewById<UnlimTextView>(R.id.exo_duration)!!
            .setTextColor(color)
        binder.root.findViewById<UnlimTextView>(R.id.exo_division)!!
            .setTextColor(color)
        binder.root.findViewById<UnlimTextView>(R.id.progress_info)!!
            .configure(videoLabelStyle(DependencyInjector.getInstance().resources))
    }

    private fun videoLabelStyle(resources: Resources): UnlimTextViewConfigurations {
        return UnlimTextViewConfigurations().apply {
            type = TextType.Label
            textColor = if (ThemeManager.theme == Themes.Dark) {
                resources.getColor(ColorKeys.OnBackground)
            } else {
                resources.getColor(ColorKeys.Background)
            }
        }
    }

    // Only the first source is applied; later ones are ignored.
    internal fun setDataSource(uri: String) {
        // For example, after "/a.mp4" is set, a later call with "/b.mp4" is skipped, so the loaded
        // video never changes.
        if (_dataSource.value.isNullOrEmpty()) {
            _dataSource.postValue(uri)
        }
    }

    private fun loadVideo(newFile: TdApi.File) {
        // Runs on the main dispatcher so the view and listener updates happen on the main thread,
        // whatever thread delivers onResult.
        CoroutineScope(Dispatchers.Main).launch {
            // Listeners are set again on every file update so they capture the latest File.
            // Pressing play on an incomplete file both starts playback and asks whether to
            // download it.
            play?.setOnClickListener {
                simpleExoPlayer?.playWhenReady = true
                if (!newFile.local.isDownloadingCompleted) {
                    requireForDownload(newFile.id)
                }
            }
            pause?.setOnClickListener {
                simpleExoPlayer?.playWhenReady = false
            }

            // The label is empty when downloadedSize equals expectedSize; otherwise it shows
            // "downloaded / expected" in readable units.
            val downloaded =
                if (newFile.local.downloadedSize != newFile.expectedSize) {
                    "${MediaUtils.humanReadableByteCountBin(newFile.local.downloadedSize)} / " +
                            MediaUtils.humanReadableByteCountBin(newFile.expectedSize)
                } else
                    ""
            progress?.text = downloaded

            // Sends GetFile again while a download is active; the File reply returns here through
            // onResult. This repeats until the download is no longer active.
            if (newFile.local.isDownloadingActive) {
                client.send(TdApi.GetFile(newFile.id), this@HiResVideoViewFragment)
            }
            if (newFile.local.isDownloadingCompleted)
                setDataSource(newFile.local.path)
        }
    }

    /**
     * The same builder is reused, so each call sets the same title and buttons again and shows a
     * new dialog.
     */
    internal fun requireForDownload(fileID: Int) {
        alertDialog?.let {
            it.setTitle(Application.context.resources.getString(R.string.download_request_dialog_title))
            it.setMessage(Application.context.resources.getString(R.string.download_request_dialog_message))
            it.setPositiveButton(
                Application.context.resources.getString(R.string.download)
            ) { _, _ ->
                downloadFile(fileID)
            }
            it.setNegativeButton(
                Application.context.resources.getString(R.string.no), null
            )
            it.show()
        }
    }

    private fun downloadFile(fileID: Int) {
        // Asks TDLib for the whole file (offset 0, limit 0) at priority 32 without waiting for
        // completion. Progress then arrives as UpdateFile objects.
        client.send(TdApi.DownloadFile(fileID, 32, 0, 0, false), this)
    }

    override fun onResult(obj: TdApi.Object) {
        // Any other object type, errors included, is ignored.
        when (obj.constructor) {
            TdApi.UpdateFile.CONSTRUCTOR -> {
                obj as TdApi.UpdateFile
                val newFile: TdApi.File = obj.file

                loadVideo(newFile)
            }
            TdApi.File.CONSTRUCTOR -> {
                obj as TdApi.File
                loadVideo(obj)
            }
        }
    }

    /**
     * Clears existing items first so the player holds only this one file, and loops it with
     * REPEAT_MODE_ONE.
     */
    private fun setPlayerSource(it: String, simpleExoPlayer: SimpleExoPlayer?) {
        simpleExoPlayer?.clearMediaItems()
        simpleExoPlayer?.addMediaItem(MediaItem.fromUri(it))
        simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        simpleExoPlayer?.prepare()
    }

    override fun onPause() {
        super.onPause()
        // Playback is not restarted in onResume; the user must press play again.
        simpleExoPlayer?.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy rather than with the view, so the single player lives as long as
        // the fragment.
        simpleExoPlayer?.stop()
        simpleExoPlayer?.release()
    }

    override fun onResume() {
        super.onResume()
        // Nothing is requested while media is null.
        media?.let { md ->
            val chatID =
                UserService.getInstance().currentChatId
            client.send(TdApi.GetMessage(chatID, md.id)) {
                when (it.constructor) {
                    TdApi.Message.CONSTRUCTOR -> {
                        it as TdApi.Message
                        // Assumes the message content is a document; any other content type makes
                        // this cast throw.
                        val document = (it.content as TdApi.MessageDocument).document
                        val file = document.document
                        client.send(
                            TdApi.GetFile(file.id),
                            this@HiResVideoViewFragment
                        )
                    }
                }
            }
        }
    }


}
