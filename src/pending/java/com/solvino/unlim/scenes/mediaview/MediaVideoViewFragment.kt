/*
 * Plays a chat video message in ExoPlayer and shows download progress until the file is stored
 * locally. onCreateView builds the binding, the view model and a player limited to SD tracks.
 * onResume asks the client for the message, and onResult sends Message, File and UpdateFile
 * replies on to setContent or loadVideo. loadVideo updates the progress values and, once the
 * download is complete, posts the local path into _dataSource, whose observer gives it to the
 * player. contents and fullScreenEventListener are lateinit and must be set through getInstance
 * before the view is created or the fragment resumes.
 */
package com.solvino.unlim.scenes.mediaview

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.databinding.FragmentMediaVideoViewBinding
import com.solvino.unlim.repository.Contents
import com.solvino.unlim.scenes.mediaview.viewmodels.VideoLoaderViewModel
import com.solvino.unlim.utils.MediaUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class MediaVideoViewFragment : Fragment(), UnlimClient.Callback {

    /**
     * One builder is reused for every download prompt; each requireForDownload call sets the
     * title, message and buttons again before showing it.
     */
    var alertDialog: AlertDialog.Builder? = null
    lateinit var fullScreenEventListener: FullScreenEventListener
    lateinit var videoViewModel: VideoLoaderViewModel
    lateinit var binder: FragmentMediaVideoViewBinding
    var simpleExoPlayer : SimpleExoPlayer? = null
    lateinit var stableActivity: FragmentActivity
    var play: ImageView? =null
    var pause: ImageView? =null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binder = DataBindingUtil.inflate(
            inflater, R.layout.fragment_media_video_view, container, false
        )
        binder.root.setOnClickListener {
            fullScreenEventListener.onToggle()
        }

        // The activity is kept so that the observer on _dataSource in setContent is tied to the
        // activity's lifecycle rather than the fragment's.
        stableActivity  = requireActivity()
        alertDialog = AlertDialog.Builder(stableActivity)
        // The view model wraps this fragment's private _progress and _progressLabel LiveData, and
        // the layout binds to it.
        videoViewModel = VideoLoaderViewModel(_progress, _progressLabel)
        binder.viewModel = videoViewModel
        binder.lifecycleOwner = this
        // These are ExoPlayer's standard control ids; a layout without them gives null, which
        // setContent checks before attaching listeners.
        play = binder.root.findViewById(R.id.exo_play)
        pause = binder.root.findViewById(R.id.exo_pause)

        val control = DefaultLoadControl()
        val trackSelector = DefaultTrackSelector(Application.context)
        // The track selector is capped at SD resolution, so larger video tracks are not chosen.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
        // If the view is created again on the same fragment instance, the earlier player is
        // released before a new one replaces it.
        simpleExoPlayer?.release()
        simpleExoPlayer = SimpleExoPlayer.Builder(Application.context).setTrackSelector(trackSelector).setLoadControl(control).build()
        binder.player.setPlayer(simpleExoPlayer)
        // A path posted before this view existed is applied at once, because the new player starts
        // with no media.
        _dataSource.value?.let { if (it.isNotEmpty()) setPlayerSource(it, simpleExoPlayer) }
        binder.player.setKeepScreenOn(true)
        // Showing or hiding the controller toggles full screen, the same as tapping the root view.
        binder.player.setControllerVisibilityListener(object : PlayerControlView.VisibilityListener{
            override fun onVisibilityChange(visibility: Int) {
                fullScreenEventListener.onToggle()
            }
        })


        return binder.root
    }

    lateinit var contents: Contents

    /**
     * The client is created along with the fragment, with this fragment as its callback, so all
     * replies arrive in onResult.
     */
    val client = UnlimClient.getClient(this)

    /**
     * The cast assumes the message holds a video. Each refresh attaches new play and pause
     * listeners that capture the latest file snapshot, so the play click checks the most recent
     * download state. If that state is incomplete, it asks the user to download.
     */
    internal suspend fun setContent(newContent: TdApi.Message) {
        val file = (newContent.content as TdApi.MessageVideo).video.video

        loadVideo(file)
        if (play != null){
            play!!.setOnClickListener(object: View.OnClickListener{
                override fun onClick(p0: View?) {
                    if (simpleExoPlayer != null) {
                        simpleExoPlayer!!.playWhenReady= true
                    }

                    Log.e("CATCHMESSS", file.toString() )
                    if (!file.local.isDownloadingCompleted){
                        requireForDownload(file.id)
                    }

                }

            })
        }
        if (pause != null){
            pause!!.setOnClickListener(object: View.OnClickListener{
                override fun onClick(p0: View?) {
                    if (simpleExoPlayer != null) {
                        simpleExoPlayer!!.playWhenReady= false
                    }

                }

            })
        }

        // setContent runs on every message refresh; register the source observer only once
        if (!_dataSource.hasObservers()) {
            _dataSource.observe(stableActivity, object : Observer<String?> {
                override fun onChanged(s: String?) {
                    setPlayerSource(s!!, simpleExoPlayer)

                }

            })
        }
    }

    val _dataSource = MutableLiveData<String>()

    private fun setDataSource(uri: String) {
        // Only the first non-empty path is posted. Later refreshes of a finished file therefore do
        // not add the same media item again.
        if (_dataSource.value == null || _dataSource.value!!.isEmpty()) {
            _dataSource.postValue(uri)
        }
    }

    private fun loadVideo(newFile: TdApi.File) {
        // This runs on the main dispatcher because it changes view visibility.
        CoroutineScope(Dispatchers.Main).launch {
            binder.progressHor.visibility = View.VISIBLE

            if (newFile.local.isDownloadingCompleted) {
                setDataSource(newFile.local.path)

                binder.progressHor.visibility = View.GONE
            } else if (!newFile.local.isDownloadingActive) {
                binder.progressHor.visibility = View.VISIBLE
            }
            val progressLabel =
                MediaUtils.humanReadableByteCountBin(newFile.local.downloadedSize.toLong()) + " / " + MediaUtils.humanReadableByteCountBin(
                    newFile.expectedSize.toLong()
                )
            videoViewModel.prgsLabel.postValue(progressLabel)
            // Percent complete, for example 5 MiB downloaded of 20 MiB expected gives 5 / 20 * 100
            // = 25.0.
            val progress = newFile.local.downloadedSize / newFile.expectedSize.toFloat() * 100
            videoViewModel.prgs.postValue(progress)

            // While a download is active, the message is requested again. The reply comes back
            // through onResult to setContent and then here, so progress is polled until the
            // download stops being active.
            if (newFile.local.isDownloadingActive) {
                client.send(TdApi.GetMessage(contents.message.chatId, contents.message.id), this@MediaVideoViewFragment)
            }
        }
    }

    private val _progress = MutableLiveData<Float>()
    private val _progressLabel = MutableLiveData<String>()
    val progress: LiveData<Float> = _progress
    val progressLabel: LiveData<String> = _progressLabel


    private fun requireForDownload(id:Int) {
        if (alertDialog != null) {
            alertDialog!!.setTitle( Application.context.resources.getString(R.string.download_request_dialog_title))
            alertDialog!!.setMessage(Application.context.resources.getString(R.string.download_request_dialog_message))
            alertDialog!!.setPositiveButton(
                Application.context.resources.getString(R.string.download),
                object : DialogInterface.OnClickListener {
                    override fun onClick(p0: DialogInterface, p1: Int) {
                        downloadFile(id)
                        // Fetching the message right after starting the download begins the
                        // progress polling in loadVideo.
                        client.send(TdApi.GetMessage(contents.message.chatId, contents.message.id), this@MediaVideoViewFragment)
                    }
                })
            alertDialog!!.setNegativeButton(
                Application.context.resources.getString(R.string.no),
                null
            )

            alertDialog!!.show()
        }
    }

    private fun downloadFile(fileID: Int) {
        // The TDLib arguments are priority 32 (the highest), offset 0 and limit 0 for the whole
        // file, with synchronous set to true. The resulting File reply reaches onResult and then
        // loadVideo.
        client.send(TdApi.DownloadFile(fileID, 32, 0, 0, true), this)
    }

    override fun onResult(obj: TdApi.Object) {
        // Replies are routed by constructor id; any other object type, errors included, is
        // ignored.
        when (obj.constructor) {
            TdApi.File.CONSTRUCTOR -> {
                loadVideo(obj as TdApi.File)
            }
            TdApi.Message.CONSTRUCTOR -> {
                // setContent is a suspend function, so it is launched in a main-thread coroutine.
                CoroutineScope(Dispatchers.Main).launch {
                    setContent(obj as TdApi.Message)
                }

            }
            TdApi.UpdateFile.CONSTRUCTOR -> {
                loadVideo((obj as TdApi.UpdateFile).file)
            }
        }
    }

    companion object {
        /**
         * The fragment is built and its lateinit fields are assigned directly on the new instance.
         */
        fun getInstance(
            contents: Contents,
            fullScreenEventListener: FullScreenEventListener
        ): MediaVideoViewFragment {
            val mediaVideoViewFragment = MediaVideoViewFragment()

            mediaVideoViewFragment.contents = contents
            mediaVideoViewFragment.fullScreenEventListener = fullScreenEventListener

            return mediaVideoViewFragment
        }
    }

    /**
     * addMediaItem appends to the player's playlist, so each call adds one more item before
     * prepare.
     */
    private fun setPlayerSource(it: String, simpleExoPlayer: SimpleExoPlayer?) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.addMediaItem(MediaItem.fromUri(it))
        }

        if (simpleExoPlayer != null) {
            simpleExoPlayer.prepare()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing only clears playWhenReady; the player and its media stay in place for onResume.
        if (simpleExoPlayer != null){
            simpleExoPlayer!!.playWhenReady = false
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (simpleExoPlayer != null){

            // The player is stopped and then released, so it cannot be used again after this.
            simpleExoPlayer!!.stop()
        }
        if (simpleExoPlayer != null){
            simpleExoPlayer!!.release()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume fetches the message again, which restarts the content and progress cycle
        // through onResult.
        client.send(TdApi.GetMessage(contents.message.chatId, contents.message.id), this)
    }

}
