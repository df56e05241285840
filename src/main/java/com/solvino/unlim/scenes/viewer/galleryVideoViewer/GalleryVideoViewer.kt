/*
 * Displays a gallery video full screen. When a local video file is present, it plays through a
 * shared ExoPlayer shown in a StyledPlayerView, with custom overlay controls on top; otherwise it
 * shows a preview image with a download prompt or download progress. State comes from the `output`
 * holders (video, isPlaying, currentTime, playbackState and others) and is read directly while
 * composing. User actions go back by writing `input.showOptions` or `input.download`, by calling
 * `output.cancelDownload`, or by calling the player directly. The player is set up when the video
 * branch enters composition and released when it leaves, so `output.exoPlayer` cannot play again
 * after this viewer is disposed.
 */
package com.solvino.unlim.scenes.viewer.galleryVideoViewer

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Forward30
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Replay
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberAsyncImagePainter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.solvino.unlim.R
import com.solvino.unlim.scenes.viewer.galleryVideoViewer.io.GalleryVideoViewInput
import com.solvino.unlim.scenes.viewer.galleryVideoViewer.io.GalleryVideoViewOutput
import com.solvino.unlim.uikit.theme.darkColorPalette
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.tertiary
import com.solvino.unlim.uikit.view.loader.LoadingProgressIndicator
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import java.util.concurrent.TimeUnit

/**
 * Root screen composable. It picks between the playback branch and the image/download branch based
 * on whether `output.video` holds a file, layered on a black full-screen Box.
 */
@Composable
fun GalleryVideoViewer(input: GalleryVideoViewInput, output: GalleryVideoViewOutput) {
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        // A non-null video means the file is available locally and can be played; null means the
        // download UI is shown instead.
        val video = output.video.value
        if (video != null) {
            // `remember` has no keys, so the media item is set and `prepare()` is called only once
            // while this branch stays composed. If `output.video` changed to another file without
            // leaving the branch, the player would keep the first item.
            val exoPlayer = remember {
                output.exoPlayer.apply {
                    setMediaItem(
                        MediaItem.Builder()
                            .setUri(video.absolutePath)
                            .build()
                    )
                    prepare()
                }
            }
            // Controls start visible. This local flag is the source of truth for the overlay, and
            // each tap mirrors it into `input.showOptions` so code outside this composable can
            // show or hide its own options.
            var shouldShowControls by remember { mutableStateOf(true) }
            // The factory runs once when the view is created, so the listener is attached exactly
            // once. It is paired with the removal in the DisposableEffect below.
            AndroidView(
                factory = {
                    StyledPlayerView(context).apply {
                        player = exoPlayer
                        // The built-in controller is disabled so that only the Compose
                        // PlayerControls overlay handles playback input.
                        useController = false
                        layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        exoPlayer.addListener(output.videoEventListener)
                    }
                },
                modifier = Modifier.align(Alignment.Center)
                    .fillMaxSize()
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                    ) {
                        // Tapping anywhere on the video toggles the overlay. Indication is null,
                        // so no ripple is drawn over the video.
                        shouldShowControls = !shouldShowControls
                        input.showOptions.value = shouldShowControls
                    },
            )
            // Keyed on Unit, so `onDispose` runs only when this branch leaves composition. The
            // listener is removed before `release()`, because a released player must not be used
            // again.
            DisposableEffect(Unit) {
                onDispose {
                    exoPlayer.removeListener(output.videoEventListener)
                    exoPlayer.release()
                }
            }

            // Every value passed here is read from `output` state, so the overlay recomposes as
            // the listener updates playing status, position, buffering and playback state.
            PlayerControls(
                modifier = Modifier.fillMaxSize(),
                showControls = shouldShowControls,
                isPlaying = output.isPlaying.value,
                onReplayClick = {
                    exoPlayer.seekBack()
                },
                onForwardClick = {
                    exoPlayer.seekForward()
                },
                onPauseToggle = {
                    when {
                        // Three cases. While playing, the button pauses. Once playback has ended,
                        // it seeks to 0 and sets `playWhenReady`, so a finished 90 s clip restarts
                        // from 00:00. Otherwise it simply resumes with `play()`.
                        exoPlayer.isPlaying -> exoPlayer.pause()
                        exoPlayer.isPlaying.not() &&
                                output.playbackState.value == Player.STATE_ENDED -> {
                            exoPlayer.seekTo(0)
                            exoPlayer.playWhenReady = true
                        }

                        else -> exoPlayer.play()
                    }
                },
                totalDuration = output.totalDuration.value,
                currentTime = output.currentTime.value,
                bufferedPercentage = output.bufferedPercentage.value,
                playbackState = output.playbackState.value,
                onSeekChanged = {
                    exoPlayer.seekTo(it.toLong())
                }
            )
        } else {
            // A preview image is shown behind the download panel only when `output.image` is
            // non-null. Its content description is empty.
            val image = output.image.value
            if (image != null) {
                val painter = rememberAsyncImagePainter(image)
                Image(painter, "", modifier = Modifier.fillMaxSize())
            }
            // The centered 200 dp panel switches between download progress and the download
            // prompt.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(200.dp)
                    .clip(RoundedCornerShape(medium))
                    .background(Color.Black.tertiary())
                    .padding(large),
                verticalArrangement = Arrangement.spacedBy(small),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A non-null `downloading` value means a download is running. Its `progress`
                // drives the ring, and its `indicator` text is shown underneath.
                if(output.downloading.value != null) {
                    Box(
                        modifier = Modifier
                            .size(70.dp),
                    ) {
                        LoadingProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(50.dp),
                            progress = output.downloading.value!!.progress,
                        )
                        // The close icon sits centered inside the progress ring, so tapping it
                        // cancels the running download through `output.cancelDownload()`.
                        Icon(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(30.dp)
                                .clickable {
                                    output.cancelDownload()
                                },
                            imageVector = Icons.Rounded.Close,
                            contentDescription = "",
                            tint = darkColorPalette.onBackground,
                        )
                    }
                    MyTextView(
                        configurations = MyTextViewConfigurations(
                            text = output.downloading.value!!.indicator,
                            style = MaterialTheme.typography.labelMedium,
                            color = Color.White,
                            fontWeight = FontWeight.W500,
                        ),
                    )
                }else {
                    // Tapping the play icon does not play anything here. It sets `input.download`
                    // to request the file, and the video branch can only appear once
                    // `output.video` becomes non-null.
                    Icon(
                        modifier = Modifier
                            .size(60.dp)
                            .clickable {
                                input.download.value = true
                            },
                        imageVector = Icons.Rounded.PlayArrow,
                        contentDescription = "Play",
                        tint = darkColorPalette.onBackground
                    )
                    MyTextView(
                        configurations = MyTextViewConfigurations(
                            text = stringResource(R.string.gallery_video_viewer_download_info),
                            style = MaterialTheme.typography.bodyMedium,
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.W300,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Overlay shown on top of the video. It dims the frame with 60% black and places the skip/pause
 * row in the center and the seek bar near the bottom, all hidden together when `showControls` is
 * false.
 */
@Composable
private fun PlayerControls(
    modifier: Modifier = Modifier,
    showControls: Boolean,
    isPlaying: Boolean,
    onReplayClick: () -> Unit,
    onForwardClick: () -> Unit,
    onPauseToggle: () -> Unit,
    totalDuration: Long,
    currentTime: Long,
    bufferedPercentage: Int,
    playbackState: Int,
    onSeekChanged: (timeMs: Float) -> Unit,
) {
    // The whole overlay fades in and out. Children can add their own enter/exit animations through
    // `animateEnterExit`.
    AnimatedVisibility(
        modifier = modifier,
        visible = showControls,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.6f))
        ) {
            CenterControls(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                isVideoPlaying = isPlaying,
                playbackState = playbackState,
                onReplayClick = onReplayClick,
                onPauseToggle = onPauseToggle,
                onForwardClick = onForwardClick,
            )
            // On top of the parent fade, the bottom bar slides by its own full height: down out of
            // view on hide and back up on show. The 120 dp bottom padding keeps it clear of the
            // screen edge.
            BottomControls(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 120.dp)
                    .fillMaxWidth()
                    .animateEnterExit(
                        enter = slideInVertically { it },
                        exit = slideOutVertically { it },
                    ),
                totalDuration = totalDuration,
                currentTime = currentTime,
                bufferedPercentage = bufferedPercentage,
                onSeekChanged = onSeekChanged,
            )
        }
    }
}

/**
 * Seek area built from two sliders stacked in one Box, plus a time label. The first slider draws
 * the buffered amount and the second handles seeking.
 */
@Composable
private fun BottomControls(
    modifier: Modifier = Modifier,
    totalDuration: Long,
    currentTime: Long,
    bufferedPercentage: Int,
    onSeekChanged: (timeMs: Float) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // This disabled slider uses a 0–100 range matching `bufferedPercentage`, with a
            // transparent thumb, so it acts only as a gray buffer track. Its `onValueChange`
            // ignores input.
            Slider(
                value = bufferedPercentage.toFloat(),
                onValueChange = { },
                enabled = false,
                valueRange = 0f..100f,
                steps = 0,
                colors = SliderDefaults.colors(
                    disabledThumbColor = Color.Transparent,
                    disabledActiveTrackColor = Color.Gray,
                ),
            )
            // Values are in milliseconds, so the range runs 0 to `totalDuration`. Each drag
            // reports the float position, which the caller truncates to Long, so 12345.9f seeks to
            // 12345 ms. Steps = 0 keeps the slider continuous.
            Slider(
                value = currentTime.toFloat(),
                onValueChange = onSeekChanged,
                modifier = Modifier.fillMaxWidth(),
                valueRange = 0f..totalDuration.toFloat(),
                steps = 0,
                colors = SliderDefaults.colors(
                    thumbColor = darkColorPalette.primary,
                    activeTickColor = darkColorPalette.onBackground,
                ),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = large,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shows the current time and the total duration, for example 65000 and 200000 ms
            // render as "01:05 - 03:20".
            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = "${currentTime.formatMinSec()} - ${totalDuration.formatMinSec()}",
                    style = MaterialTheme.typography.labelLarge,
                    color = darkColorPalette.onBackground,
                    fontWeight = FontWeight.W400,
                ),
            )
        }
    }
}

/**
 * Row of three buttons evenly spaced: skip back, play/pause/replay, and skip forward. Each button
 * only forwards its click to the supplied callback.
 */
@Composable
private fun CenterControls(
    modifier: Modifier = Modifier,
    isVideoPlaying: Boolean,
    playbackState: Int,
    onReplayClick: () -> Unit,
    onPauseToggle: () -> Unit,
    onForwardClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Uses the player's default seek-back increment, since the caller calls `seekBack()`
        // without an amount.
        IconButton(
            modifier = Modifier.size(40.dp),
            onClick = onReplayClick
        ) {
            Icon(
                modifier = Modifier.fillMaxSize(),
                imageVector = Icons.Rounded.Replay,
                contentDescription = "Backwards",
                tint = darkColorPalette.onBackground,
            )
        }
        IconButton(
            modifier = Modifier.size(60.dp),
            onClick = onPauseToggle
        ) {
            Icon(
                modifier = Modifier
                    .fillMaxSize()
                    .size(60.dp),
                imageVector = if (isVideoPlaying){
                    Icons.Rounded.Pause
                } else if (isVideoPlaying.not() && playbackState == Player.STATE_ENDED)
                    Icons.Rounded.Replay
                else Icons.Rounded.PlayArrow,
                contentDescription = "Play/Pause",
                tint = darkColorPalette.onBackground,
            )
        }
        // The Forward30 icon is only a picture. The actual jump comes from `seekForward()` and the
        // player's configured increment.
        IconButton(
            modifier = Modifier.size(40.dp),
            onClick = onForwardClick
        ) {
            Icon(
                modifier = Modifier
                    .fillMaxSize(),
                imageVector = Icons.Rounded.Forward30,
                contentDescription = "Forward",
                tint = darkColorPalette.onBackground,
            )
        }
    }
}

/**
 * Formats milliseconds as MM:SS. Seconds are the total seconds minus the whole minutes, so 125000
 * ms gives 2 minutes and 125 − 120 = 5 seconds, shown as "02:05". Minutes are not wrapped into
 * hours, so 3,700,000 ms shows as "61:40".
 */
fun Long.formatMinSec(): String {
    // A zero value returns "00:00" directly, which is also what the format would produce.
    return if (this == 0L) {
        "00:00"
    } else {
        String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(this),
            TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(this)
            )
        )
    }
}
