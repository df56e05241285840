/*
 * Builds the state behind a gallery video viewer for one message: an ExoPlayer, a listener that
 * copies player state into Compose states, and a background load of the message's document that
 * shows its local thumbnail and tracks download progress until the video file exists. A
 * second-a-second loop keeps the position fresh while playing. Download requests arrive through
 * the input's download flag, which is cleared and then starts a download that feeds the same
 * states. All Compose states are written from viewModelScope, and the output hands out those
 * states, the player, the listener and a cancel callback.
 */
package com.solvino.unlim.scenes.viewer.galleryVideoViewer

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.solvino.unlim.Application
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.scenes.viewer.galleryVideoViewer.io.Downloading
import com.solvino.unlim.scenes.viewer.galleryVideoViewer.io.GalleryVideoViewInput
import com.solvino.unlim.scenes.viewer.galleryVideoViewer.io.GalleryVideoViewOutput

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.drinkless.tdlib.TdApi

/**
 * Each transform call creates its own player, states and coroutines, all tied to this view model's
 * lifetime.
 */
class GalleryVideoViewerViewModel @Inject constructor(
    val fileService: FileService,
    val contentService: ContentService,
    val chatsService: ChatsService,
    val mainRepository: MainRepository
) : TransformableViewModel<GalleryVideoViewInput, GalleryVideoViewOutput>() {

    /**
     * Shares viewModelScope's Job, so this IO work is cancelled when the view model is cleared;
     * only the dispatcher differs.
     */
    private val ioScope by lazy { CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO) }

    override fun transform(input: GalleryVideoViewInput): GalleryVideoViewOutput {

        // Built from the application context, so the player holds no screen context.
        val exoplayerInstance = ExoPlayer.Builder(Application.context).build()

        val playingState = mutableStateOf(false)
        val durationState = mutableStateOf(0L)
        val positionState = mutableStateOf(0L)
        // Receives the player's buffered percentage, from 0 to 100.
        val preparingState = mutableStateOf(0)
        // Receives the player's playbackState int, one of the Player.STATE_ values.
        val playerPlaybackState = mutableStateOf(0)

        val playerStateListener = object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
                // Writes are posted to viewModelScope so every state change happens on its
                // dispatcher.
                viewModelScope.launch {
                    // ExoPlayer reports an unknown duration as a negative value, so this shows 0
                    // until it is known.
                    durationState.value = player.duration.coerceAtLeast(0L)
                    positionState.value = player.currentPosition.coerceAtLeast(0L)
                    preparingState.value = player.bufferedPercentage
                    playingState.value = player.isPlaying
                    playerPlaybackState.value = player.playbackState
                }
            }
        }

        // Refresh the playback position once a second while the player is playing
        snapshotFlow { playingState.value }
            .onEach {
                // The body runs at least once, so a pause still records the final position; while
                // playing it repeats every 1000 ms and stops after the first check that finds
                // playback stopped.
                do {
                    positionState.value = exoplayerInstance.currentPosition
                    delay(1000)
                } while (playingState.value)
            }
            .launchIn(viewModelScope)

        val image = mutableStateOf<File?>(null)
        val downloading = mutableStateOf<Downloading?>(null)
        val video = mutableStateOf<File?>(null)

        ioScope.launch {
            // If the message can't be found, nothing loads and all three file states stay null.
            val scoutMessage =
                chatsService.getMessage(Storage.storageId, input.content.messageId)
                    ?: return@launch
            // The cast expects document content; any other content throws and ends this coroutine.
            val document = (scoutMessage.content as TdApi.MessageDocument)
            document.document.thumbnail?.file?.local?.let {
                // The thumbnail is shown only if it is already on disk; no thumbnail download is
                // started here.
                if (it.isDownloadingCompleted) viewModelScope.launch {
                    image.value = File(it.path)
                }
            }

            // Suspends until the downloading state flow completes
            fileService.downloadingFileState(document.document.document.id)
                .collect { fileState ->
                    viewModelScope.launch {
                        // Progress is downloaded over expected bytes, e.g. 2,500,000 of 10,000,000
                        // gives 0.25, with both sizes formatted for the indicator text.
                        if (fileState.local.isDownloadingActive) {
                            downloading.value = Downloading(
                                progress = fileState.local.downloadedSize
                                    .toFloat() / fileState.expectedSize.toFloat(),
                                indicator = "${fileState.local.downloadedSize.humanReadableByteCountSI()}/" +
                                        fileState.expectedSize.humanReadableByteCountSI()
                            )
                        }
                        // Once complete, the video state points at the local file.
                        if (fileState.local.isDownloadingCompleted) video.value =
                            File(fileState.local.path)
                    }

                }

            // Because snapshotFlow first emits the current value, a request set before this point
            // is still handled.
            snapshotFlow { input.download.value }
                .onEach {
                    if (it) {
                        // Cleared before downloading so one request is handled once and a later
                        // true emits again.
                        input.download.value = false
                        val downloadTarget = document.document.document
                        if (downloadTarget != null) {
                            val int = downloadTarget.id
                            // collect suspends inside onEach, so later flag changes wait until
                            // this download flow ends.
                            fileService.downloadFile(int).collect { fileState ->
                                viewModelScope.launch {
                                    if (fileState.local.isDownloadingActive) {
                                        downloading.value = Downloading(
                                            progress = fileState.local.downloadedSize
                                                .toFloat() / fileState.expectedSize.toFloat(),
                                            indicator = "${fileState.local.downloadedSize.humanReadableByteCountSI()}/" +
                                                    fileState.expectedSize.humanReadableByteCountSI()
                                        )
                                    }
                                    if (fileState.local.isDownloadingCompleted) video.value =
                                        File(fileState.local.path)
                                }
                            }
                        }
                    }
                }
                .launchIn(viewModelScope)
        }

        // The output holds the same state objects written above, so those writes reach the UI.
        return GalleryVideoViewOutput(
            image = image,
            downloading = downloading,
            video = video,
            videoEventListener = playerStateListener,
            isPlaying = playingState,
            totalDuration = durationState,
            currentTime = positionState,
            bufferedPercentage = preparingState,
            playbackState = playerPlaybackState,
            exoPlayer = exoplayerInstance,
            cancelDownload = {
                ioScope.launch {
                    // Each cancel looks the message up again rather than reusing the earlier
                    // result.
                    val scoutMessage =
                        chatsService.getMessage(Storage.storageId, input.content.messageId)
                            ?: return@launch
                    val document = (scoutMessage.content as TdApi.MessageDocument)
                    // Cancels by the same file id that the downloads above use.
                    fileService.cancelDownload(document.document.document.id)
                }
            }
        )
    }
}
