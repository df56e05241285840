/*
 * Plays a video that is attached as a document to a chat message, using ExoPlayer and the TDLib
 * client. onResume asks for the message, and onResult hands the reply to setContent on the main
 * thread. setContent passes the document's file to loadVideo, wires the play and pause controls,
 * and attaches one observer of _dataSource. loadVideo refreshes the progress bar and label, and
 * once the file is local it posts the path that the observer feeds to the player. Pressing play
 * before the file is local opens a download prompt, and file replies and updates flow back into
 * loadVideo.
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
import com.solvino.unlim.databinding.FragmentMediaDocumentVideoViewBinding
import com.solvino.unlim.repository.Contents
import com.solvino.unlim.scenes.mediaview.viewmodels.VideoLoaderViewModel
import com.solvino.unlim.utils.MediaUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

/**
 * Implementing UnlimClient.Callback routes the reply to every client.send in this class into
 * onResult; contents and fullScreenEventListener are lateinit and are read in onCreateView and
 * onResume, so they must be set through getInstance first.
 */
class MediaDocumentVideoViewFragment : Fragment(),UnlimClient.Callback {
    lateinit var contents : Contents
    lateinit var binder : FragmentMediaDocumentVideoViewBinding
    lateinit var stableActivity: FragmentActivity
    val client: Client = UnlimClient.getClient(this)
    lateinit var fullScreenEventListener: FullScreenEventListener
    lateinit var videoViewModel: VideoLoaderViewModel

    /**
     * Built once per view in onCreateView and reused for every download prompt; requireForDownload
     * sets its title, message and buttons again before each show.
     */
    var alertDialog : AlertDialog.Builder? = null
    /**
     * These hold the exo_play and exo_pause controls of the player layout; setContent sets new
     * click listeners on them after each message reply.
     */
    var play: ImageView? = null
    var pause: ImageView? = null
    var simpleExoPlayer: SimpleExoPlayer? = null

    /**
     * Holds the local file path for the player; setDataSource writes it only while it is null or
     * empty, so the first completed path stays and later file updates do not reload the player.
     */
    val _dataSource = MutableLiveData<String>()
    private val _progress = MutableLiveData<Float>()
    private val _progressLabel = MutableLiveData<String>()

    /**
     * The same mutable instances behind these getters are passed to VideoLoaderViewModel in
     * onCreateView.
     */
    val progress : LiveData<Float>
        get() = _progress

    val progressLabel : LiveData<String>
        get() = _progressLabel

    companion object {
        /**
         * The values go into fields on the new instance rather than into the arguments Bundle, so
         * an instance made any other way reaches onCreateView with them unset.
         */
        fun getInstance(contents : Contents, fullScreenEventListener: FullScreenEventListener): MediaDocumentVideoViewFragment {
            val mediaDocumentVideoViewFragment = MediaDocumentVideoViewFragment()
            mediaDocumentVideoViewFragment.contents = contents
            mediaDocumentVideoViewFragment.fullScreenEventListener = fullScreenEventListener
            return mediaDocumentVideoViewFragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binderView = DataBindingUtil.inflate<FragmentMediaDocumentVideoViewBinding>(
            inflater,
            R.layout.fragment_media_document_video_view,
            container,
            false
        )

        binder = binderView
        // An activity context is kept for the dialog builder, since the download prompt needs a
        // window to show in.
        stableActivity = requireActivity()

        alertDialog = android.app.AlertDialog.Builder(
            stableActivity,
        )

        videoViewModel = VideoLoaderViewModel(
            _progress,
            _progressLabel
        )

        binder.viewModel = videoViewModel
        // Setting the lifecycle owner lets the layout's bindings follow LiveData held in the view
        // model.
        binder.lifecycleOwner = this

        play = binder.root.findViewById<ImageView>(R.id.exo_play)
        pause = binder.root.findViewById<ImageView>(R.id.exo_pause)
        var loadControl = DefaultLoadControl()

        // setMaxVideoSizeSd limits track selection to standard definition video.
        val trackSelector = DefaultTrackSelector(Application.context).apply {
            setParameters(buildUponParameters().setMaxVideoSizeSd())
        }
        // The field outlives the view, so a player left from an earlier view of this fragment is
        // released before a new one replaces it.
        simpleExoPlayer?.release()
        simpleExoPlayer = SimpleExoPlayer.Builder(Application.context).setTrackSelector(trackSelector).setLoadControl(loadControl).build()

        binder.player.player = simpleExoPlayer
        binder.player.keepScreenOn = true
        // Each change of the controller's visibility, whether shown or hidden, calls onToggle
        // once.
        binder.player.setControllerVisibilityListener(object : PlayerControlView.VisibilityListener {
            override fun onVisibilityChange(visibility: Int) {
                fullScreenEventListener.onToggle()
            }

        })

        return binder.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // The player is built in onCreateView and the current one is released here, so it lives
        // until the fragment itself is destroyed or its view is rebuilt.
        simpleExoPlayer?.stop()
        simpleExoPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused but the player is kept; onResume does not restart it.
        simpleExoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // Each resume fetches the message again, so setContent runs with the file's current
        // download state.
        client.send(TdApi.GetMessage(contents.message.chatId,contents.message.id),this)
    }

    /**
     * Runs on the main thread; the cast assumes a document message, and any other content type
     * throws ClassCastException.
     */
    private suspend fun setContent(newContent: TdApi.Message) {

        var messageContent = newContent.content as TdApi.MessageDocument
        var file = messageContent.document.document
        var fileID = messageContent.document.document.id

        loadVideo(file)

        play?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                simpleExoPlayer?.playWhenReady = true
                Log.e("CATCHMESSS",file.toString())
                // file is the snapshot taken for this setContent call; the next message reply sets
                // a listener with a fresh snapshot.
                if (!file.local.isDownloadingCompleted) {
                    requireForDownload(file.id)
                }
            }

        })

        pause?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                simpleExoPlayer?.playWhenReady = false
            }

        })

        // One observer is added per fragment view, tied to the view's lifecycle, so it is dropped
        // when the view is destroyed and added again for a rebuilt view.
        if (view != null && !_dataSource.hasObservers()) {
            _dataSource.observe(viewLifecycleOwner, Observer {
                setPlayerSource(
                    it,
                    simpleExoPlayer
                )
            })
        }

    }

    /**
     * The first completed path is posted and later calls return; postValue applies on the main
     * thread afterwards, so a call made before then still reads the old value.
     */
    private fun setDataSource(uri: String) {
        if (_dataSource.value.isNullOrEmpty()) {
            _dataSource.postValue(uri)
        } else {
            return
        }
    }

    private fun loadVideo(newFile: TdApi.File) {
        
        // Launched on the main thread because it changes views, whatever thread the caller is on.
        CoroutineScope(Dispatchers.Main).launch {
            binder.progressHor.visibility = View.VISIBLE
            // Completed files go to the player and hide the bar; files neither completed nor
            // downloading keep the bar visible.
            if (newFile.local.isDownloadingCompleted) {
                setDataSource(newFile.local.path)
                binder.progressHor.visibility = View.GONE
            } else if (!newFile.local.isDownloadingActive) {
                binder.progressHor.visibility = View.VISIBLE
            }

            videoViewModel.apply {
                prgsLabel.postValue(
                    "${MediaUtils.humanReadableByteCountBin(newFile.local.downloadedSize)} / ${
                        MediaUtils.humanReadableByteCountBin(
                            newFile.expectedSize
                        )
                    }"
                )
                // Example: 5,242,880 bytes downloaded of 20,971,520 expected gives 0.25 × 100 =
                // 25.0.
                prgs.postValue(((newFile.local.downloadedSize.toFloat() / newFile.expectedSize.toFloat()) * 100))
            }

            // Keep polling the message while the download is running
            if (newFile.local.isDownloadingActive) {
                // Each reply runs setContent and then loadVideo again, so the refresh repeats
                // until the download is no longer active.
                client.send(TdApi.GetMessage(contents.message.chatId, contents.message.id), this@MediaDocumentVideoViewFragment)
            }
        }

    }

    private fun requireForDownload(id: Int) {
        alertDialog?.setTitle(Application.context.resources.getString(R.string.download_request_dialog_title))
        alertDialog?.setMessage(Application.context.resources.getString(R.string.download_request_dialog_message))
        alertDialog?.setPositiveButton(Application.context.resources.getString(R.string.download),object : DialogInterface.OnClickListener{
            override fun onClick(dialog: DialogInterface?, which: Int) {
                downloadFile(id)
                // The message is fetched again after queuing the download, so loadVideo sees the
                // download as active and starts its refresh loop.
                client.send(TdApi.GetMessage(contents.message.chatId,contents.message.id),this@MediaDocumentVideoViewFragment)
            }

        })

        alertDialog?.setNegativeButton(Application.context.resources.getString(R.string.no), null)
        alertDialog?.show()
    }

    private fun downloadFile(fileID: Int) {
        // In TDLib, priority 32 is the top of the 1–32 range and offset 0 with limit 0 asks for
        // the whole file; synchronous true returns the File only when the download ends, and
        // onResult passes it to loadVideo.
        client.send(TdApi.DownloadFile(fileID, 32, 0, 0, true),this)
    }

    /**
     * Replies arrive on the client's thread; file results and updates go to loadVideo, which
     * switches to the main thread itself, message replies are launched on the main thread, and
     * other types are ignored.
     */
    override fun onResult(obj: TdApi.Object) {
        when(obj.constructor) {
            // TdApi.UpdateFile
            114132831 -> {
                var file = (obj as TdApi.UpdateFile).file
                loadVideo(file)
            }

            // TdApi.File
            TdApi.File.CONSTRUCTOR ->{
                obj as TdApi.File
                loadVideo(obj)
            }

            // TdApi.Message
            1169109781 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    setContent(obj as TdApi.Message)
                }
            }
        }
    }

    private fun setPlayerSource(
        uri: String,
        simpleExoPlayer: SimpleExoPlayer?
    ) {
        // The current item is replaced by one built from the path; prepare starts loading, and
        // playback waits for playWhenReady.
        simpleExoPlayer?.clearMediaItems()
        simpleExoPlayer?.addMediaItem(MediaItem.fromUri(uri))
        simpleExoPlayer?.prepare()
    }

}
