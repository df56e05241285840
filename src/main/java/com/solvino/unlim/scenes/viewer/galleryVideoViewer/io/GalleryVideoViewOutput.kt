package com.solvino.unlim.scenes.viewer.galleryVideoViewer.io

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import java.io.File

/**
 * Represents the output parameters for a video viewer from the gallery.
 *
 * This class encapsulates the state and controls required to display
 * a video from the gallery: the files, the downloading state,
 * playback control and playback metrics.
 *
 * @property image A mutable state holding the image file of the video.
 * @property downloading A mutable state holding the current downloading status of the video.
 * @property video A mutable state containing the video file itself.
 * @property videoEventListener A listener for video playback events.
 * @property isPlaying A mutable state indicating whether the video is currently playing.
 * @property totalDuration A mutable state representing the total duration of the video.
 * @property currentTime A mutable state holding the current playback time of the video.
 * @property bufferedPercentage A mutable state representing the percentage of the video buffered.
 * @property playbackState A mutable state representing the current state of video playback.
 * @property exoPlayer The ExoPlayer instance used for video playback.
 * @property cancelDownload A function to cancel an ongoing video download.
 */
data class GalleryVideoViewOutput(
    val image: MutableState<File?>,
    val downloading: MutableState<Downloading?>,
    val video: MutableState<File?>,
    val videoEventListener: Player.Listener,
    val isPlaying: MutableState<Boolean>,
    val totalDuration: MutableState<Long>,
    val currentTime: MutableState<Long>,
    val bufferedPercentage: MutableState<Int>,
    val playbackState: MutableState<Int>,
    val exoPlayer: ExoPlayer,
    val cancelDownload: () -> Unit
)
