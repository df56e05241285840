/*
 * Builds a bottom-sheet dialog where the user switches gallery sync and auto-album on or off,
 * opens a folder picker and sees storage usage. onCreateDialog binds the layout, reads both
 * toggles' starting states from SharedPrefHelper, and wires listeners that write back to the same
 * preferences and start the FileSyncer. loadAnalytics refreshes a MainRepository and observes its
 * gallery and document lists. Each emission is tallied on a background coroutine, and the
 * resulting counts and byte sums are written into binding.chart. The chart's totalSize is observed
 * to fill the used-space label, and theme changes rebind every view until onDestroyView removes
 * the listener.
 */
package com.solvino.unlim.scenes.settings.sync

import android.app.Dialog
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvino.uikit.Utils
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.databinding.FragmentSyncSettingsLayoutBinding
import com.solvino.unlim.repository.Contents
import com.solvino.unlim.repository.FileSyncer
import com.solvino.unlim.repository.MainRepository
import com.solvino.unlim.repository.SharedPrefHelper
import com.solvino.unlim.repository.ads.AdsRepository
import com.solvino.unlim.services.UserService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

@AndroidEntryPoint
class SyncSettings : Hilt_SyncSettings(), ThemeManager.ThemeChangedListener {
    lateinit var binding: FragmentSyncSettingsLayoutBinding

    @Inject
    lateinit var myResources: Resources


    @Inject
    lateinit var fileSyncer: FileSyncer

    @Inject
    lateinit var syncViewModel: SyncViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val view =
            View.inflate(requireContext(), R.layout.fragment_sync_settings_layout, null)
        binding = DataBindingUtil.bind(view)!!
        binding.viewModel = syncViewModel
        // With a lifecycle owner set, LiveData expressions in the layout update the views while
        // this fragment is alive.
        binding.lifecycleOwner = this
        binding.resources = myResources

        dialog.setContentView(view)
        ThemeManager.addListener(this, requireContext())

        binding.syncState.setText(myResources.getString(R.string.gallery_synchronization))
        binding.autoAlbum.setText(myResources.getString(R.string.auto_albumize))
        val spf = SharedPrefHelper(requireContext())

        val syncTorggle = binding.syncState.binder.toggle
        // The stored states are applied before any listener is attached, so these assignments
        // write nothing back.
        syncTorggle.isChecked = spf.isSyncEnabled()
        val albumizeToggle = binding.autoAlbum.binder.toggle
        albumizeToggle.isChecked = spf.isAutoAlbumEnabled()

        binding.syncState.binder.toggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                spf.setSync(isChecked)
                // Turning sync off only saves the flag; nothing here stops the syncer.
                if (isChecked) {
                    fileSyncer.start()
                    showFullScreenAd()
                }
            }
        }
        binding.autoAlbum.binder.toggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed()) {
                spf.setAutoAlbumSync(isChecked)
                if (isChecked) {
                    Toast.makeText(
                        requireContext(),
                        myResources.getString(R.string.auto_album_tiruned_on_info),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }



        // Only a write to the "DataUsage" key restarts the syncer; writes from the two toggles
        // above use other setters and are ignored here.
        val listener: OnSharedPreferenceChangeListener =
            OnSharedPreferenceChangeListener { prefs, key ->
                if (key == "DataUsage") {
                    fileSyncer.start()
                }
            }
        spf.getSharedPreferences()
            .registerOnSharedPreferenceChangeListener(listener)

        binding.backupFolders.setOnClickListener {
            // A new picker instance is shown on every click.
            val foldersPickerDialog = BackupFolderPicker()
            foldersPickerDialog.show(
                childFragmentManager,
                "BackupFolderPicker"
            )
        }
        loadAnalytics()

        binding.chart.totalSize.observe(this) {
            // The label pairs the formatted byte count with an infinity sign as the limit.
            binding.totalUsedSpace.setText(Utils.humanReadableByteCountBin(it) + "/\u221e")
        }

        return dialog
    }

    /**
     * Shows a full-screen ad if one is available
     */
    private fun showFullScreenAd() {
        // isAdded is checked again inside the coroutine because the fragment may detach before it
        // runs, and requireContext or requireActivity would then throw. Any failure is swallowed,
        // so no ad is shown.
        if (!isAdded) return
        CoroutineScope(Dispatchers.Main).launch {
            try {
                if (!isAdded) return@launch
                // A null result means no ad is ready, and nothing is shown.
                val ad: InterstitialAd? = AdsRepository.getInstance().getFullscreenAd(
                    requireContext()
                )
                ad?.show(requireActivity())
            } catch (_: Exception) {
            }
        }
    }

    private fun loadAnalytics() {
        val mainRepository = MainRepository(
            UserService.getInstance()
        )

        // refresh runs off the main thread; its results reach the observers below through the
        // repository's LiveData.
        CoroutineScope(Dispatchers.Default).launch {
            mainRepository.refresh()
        }

        try {
            // Each emission re-tallies the whole list from zero on a new coroutine, so the chart
            // reflects only the latest list.
            mainRepository.allGallery.observe(this@SyncSettings) {
                CoroutineScope(Dispatchers.Default).launch {
                    parseMediaAnalytics(it)
                }
            }

            mainRepository.allDocuments.observe(this@SyncSettings) {
                CoroutineScope(Dispatchers.Default).launch {
                    parseFilesAnalytics(it)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onThemeChanged(theme: Themes) {
        binding.invalidateAll()
    }

    override fun onDestroyView() {
        ThemeManager.removeListener(this)
        super.onDestroyView()
    }

    /**
     * Counts items whose message content matches the document branch and sums their expected
     * sizes. For example, documents of 1000 and 2500 bytes give filesCount "2" and filesSize 3500.
     * An item that throws is skipped without stopping the loop.
     */
    fun parseFilesAnalytics(it: List<Contents>) {
        var filesCount = 0L
        var totalSize = 0L
        for (item in it) {
            try {
                // 596945783: TdApi.MessageDocument
                if (item.message.content.constructor == 596945783) {
                    val documentMessage =
                        item.message.content as TdApi.MessageDocument
                    totalSize = totalSize + documentMessage.document.document.expectedSize
                    filesCount = filesCount + 1
                }
            } catch (_: Exception) {
            }
        }
        binding.chart.filesCount = filesCount.toString()
        binding.chart.filesSize = totalSize
    }

    /**
     * Takes an untyped list and ignores anything that is not Contents. It reads
     * item.content.content, not item.message.content as parseFilesAnalytics does. Photos, videos
     * and image or video documents feed two counters and two byte sums.
     */
    fun parseMediaAnalytics(it: List<*>) {
        var totalPhotosCount = 0L
        var totalVideosCount = 0L
        var totalVideosSize = 0L
        var totalPhotosSize = 0L
        for (item in it) {
            if (item is Contents) {
                try {

                    when(item.content.content.constructor) {
                        // TdApi.MessagePhoto
                        -1851395174 -> {
                            val photo = item.content.content as TdApi.MessagePhoto
                            // Uses the last entry of the sizes array; an empty array throws, and
                            // the catch below drops that item.
                            val photoSize = photo.photo.sizes[photo.photo.sizes.size - 1].photo.expectedSize
                            totalPhotosSize += photoSize
                            totalPhotosCount += 1
                        }
                        // TdApi.MessageVideo
                        2021281344 -> {
                            val video = item.content.content as TdApi.MessageVideo
                            totalVideosSize += video.video.video.expectedSize
                            totalVideosCount += 1
                        }
                        // TdApi.MessageDocument
                        596945783 -> {
                            val document = item.content.content as TdApi.MessageDocument
                            val mimeType = document.document.mimeType
                            // Documents are split by a substring of the mime type: "image/jpeg"
                            // counts as a photo, "video/mp4" as a video, and "application/pdf" as
                            // neither.
                            if(mimeType.contains("image")) {
                                totalPhotosSize += document.document.document.expectedSize
                                totalPhotosCount += 1
                            } else if(mimeType.contains("video")) {
                                totalVideosSize += document.document.document.expectedSize
                                totalVideosCount += 1                            }
                        }
                    }

                } catch (_: Exception) {
                }
            }
        }
        // Counts are stored as strings, while sizes stay as byte totals.
        binding.chart.photosCount = totalPhotosCount.toString()
        binding.chart.videosCount = totalVideosCount.toString()
        binding.chart.videosSize = totalVideosSize
        binding.chart.photosSize = totalPhotosSize
    }
}
