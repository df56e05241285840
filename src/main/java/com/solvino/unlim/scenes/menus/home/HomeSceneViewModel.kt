/*
 * Builds the home screen's state and keeps it current through coroutines launched in
 * viewModelScope. Emissions on the input's reload flow recompute the issue list. The repository's
 * content list is summarised into storage rows on a background dispatcher and handed back to the
 * main thread, where the rows are turned into size fractions of the total. The download store
 * drives a progress flag, and two one-time IO coroutines load links and the donation setting from
 * FirebaseService. logout clears storage and caches, then asks TDLib to log out and moves to the
 * sign-in screen when it succeeds.
 */
package com.solvino.unlim.scenes.menus.home

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.content.ContentCategory
import com.solvino.unlim.core.services.content.ContentMediaType
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.firebase.FirebaseService
import com.solvino.unlim.core.services.firebase.LinksModel
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.scenes.login.LoginScene
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

const val packageName = "com.solvino.unlim"

class HomeSceneViewModel @Inject constructor(
    private val mainRepositoryImpl: MainRepository,
    private val storageService: StorageService,
    val firebaseService: FirebaseService,
    val downloadCenter: DownloadCenter
) : TransformableViewModel<HomeSceneInput, HomeSceneOutput>() {

    /**
     * Builds a fresh list on every call, so an exemption granted in the meantime removes the issue
     * on the next reload.
     */
    private fun listIssues(): List<Issues> {
        val issues = mutableListOf<Issues>()

        val pm = Application.context.getSystemService(Context.POWER_SERVICE) as PowerManager

        // isIgnoringBatteryOptimizations is true when the app is exempt from battery optimization,
        // so the issue is added only when it is not exempt.
        if(!pm.isIgnoringBatteryOptimizations("com.solvino.unlim")) {
            issues.add(Issues.BatteryOptimization)
        }

        return issues
    }

    /**
     * Each call creates new state holders and starts new collectors in viewModelScope, and those
     * collectors run until the view model is cleared.
     */
    override fun transform(input: HomeSceneInput): HomeSceneOutput {

        val issues = mutableStateOf<List<Issues>>(listIssues())

        val shouldShowDonateWidget = mutableStateOf<Boolean>(false)
        val shouldShowDownloadProgress = mutableStateOf<Boolean>(false)
        val links = mutableStateOf<LinksModel?>(null)

        val contentAnalytics: SnapshotStateList<StorageAnalyticsItem> =
            mutableStateListOf<StorageAnalyticsItem>()

        val contentAnalyticsPercents: SnapshotStateList<Float> =
            mutableStateListOf<Float>()

        // MutableSharedFlow emissions wait for this collector, so a reload sent before this line
        // runs is not seen.
        input.reload.onEach { issues.value = listIssues() }.launchIn(viewModelScope)

        snapshotFlow { contentAnalytics.toList() }.onEach {
            // The first row is Total, so every type's size is divided by the overall size. For
            // example, a total of 2,000,000 and 500,000 in images gives 0.25. On an empty list the
            // fallback of 1f is unused, and max keeps a total of 0 from causing a division by
            // zero.
            val defaultPercentUnit  = it.firstOrNull()?.size ?: 1f
            contentAnalyticsPercents.clear()
            // Fractions follow the row order Images, Videos, Files because Total is filtered out.
            contentAnalyticsPercents.addAll(it.filter { it.type != StorageAnalyticsItemType.Total }.map { it.size / max(1f, defaultPercentUnit) })
        }.launchIn(viewModelScope)

        mainRepositoryImpl.all.onEach { content ->
            CoroutineScope(Dispatchers.Default).launch {
                val total: StorageAnalyticsItem = content.sumOf { it.fileExpectedSize }.let { size ->
                    StorageAnalyticsItem(
                        type = StorageAnalyticsItemType.Total,
                        sum = content.count(),
                        size = size.toFloat(),
                        sizeReadable = size.humanReadableByteCountSI(),
                        amount = content.count()
                    )
                }

                // Items in the File category count only under Files, whatever their media type.
                // Images and Videos therefore exclude them, and the three amounts add up to Total
                // only if every other item is an image or a video.
                val photos: StorageAnalyticsItem = content.filter { media ->
                    media.mediaType == ContentMediaType.Image && media.category != ContentCategory.File
                }.run {
                    // Returns a (size, count) pair that the following let destructures.
                    return@run sumOf { it.fileExpectedSize } to count()
                }.let { (size, count) ->
                    StorageAnalyticsItem(
                        type = StorageAnalyticsItemType.Images,
                        sum = content.count(),
                        size = size.toFloat(),
                        sizeReadable = size.humanReadableByteCountSI(),
                        amount = count
                    )
                }

                val videos: StorageAnalyticsItem = content.filter { media ->
                    media.mediaType == ContentMediaType.Video && media.category != ContentCategory.File
                }.run {
                    return@run sumOf { it.fileExpectedSize } to count()
                }.let { (size, count) ->
                    StorageAnalyticsItem(
                        type = StorageAnalyticsItemType.Videos,
                        sum = content.count(),
                        size = size.toFloat(),
                        sizeReadable = size.humanReadableByteCountSI(),
                        amount = count
                    )
                }

                val files: StorageAnalyticsItem = content.filter { media ->
                    media.category == ContentCategory.File
                }.run {
                    return@run sumOf { it.fileExpectedSize } to count()
                }.let { (size, count) ->
                    StorageAnalyticsItem(
                        type = StorageAnalyticsItemType.Files,
                        sum = content.count(),
                        size = size.toFloat(),
                        sizeReadable = size.humanReadableByteCountSI(),
                        amount = count
                    )
                }

                // Replaces all four rows in one main-thread coroutine, keeping Total first as the
                // percentage step expects.
                viewModelScope.launch {
                    contentAnalytics.clear()
                    contentAnalytics.add(total)
                    contentAnalytics.add(photos)
                    contentAnalytics.add(videos)
                    contentAnalytics.add(files)
                }
            }
        }.launchIn(viewModelScope)

        downloadCenter.store.storeList
            .onEach {
                // Shows progress while any download is downloading, paused or queued; an empty
                // store list gives false.
                shouldShowDownloadProgress.value = it.any { d ->
                    d.state == DownloadState.DOWNLOADING || d.state == DownloadState.PAUSED || d.state == DownloadState.IN_QUEUE
                }
            }
            .launchIn(viewModelScope)

        // Fetched once on IO; the result, null included, is assigned on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            firebaseService.getLinks().let {
                viewModelScope.launch { links.value = it }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            firebaseService.getDonation().let {
                viewModelScope.launch {
                    // A null donation result leaves the widget hidden.
                    shouldShowDonateWidget.value = it?.enabled ?: false
                }
            }
        }

        return HomeSceneOutput(
            desktopLink = links,
            logout = {
                viewModelScope.launch {
                    // When clearAll reports false, nothing else happens: caches stay and TDLib is
                    // not asked to log out.
                    if(Storage.clearAll()) {
                        storageService.clearAllCaches(Application.context)
                        CoroutineScope(Dispatchers.IO).launch {
                            // The sign-in screen opens and this activity finishes only when TDLib
                            // answers Ok; any other reply leaves it open.
                            globalClient.send(TdApi.LogOut()) { obj ->
                                when (obj.constructor) {
                                    TdApi.Ok.CONSTRUCTOR -> {
                                        input.activity.startActivity(Intent(input.activity, LoginScene::class.java))
                                        // Finishing after the start keeps the back button on the
                                        // sign-in screen from returning to this activity.
                                        input.activity.finish()
                                    }
                                }
                            }
                        }
                    }
                }
            },
            canDonate = shouldShowDonateWidget,
            downloadingInProgress = shouldShowDownloadProgress,
            issues = issues
        )
    }
}
