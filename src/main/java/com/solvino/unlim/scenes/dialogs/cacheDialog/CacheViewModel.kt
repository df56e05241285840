/*
 * Builds the state behind the cache dialog. That state has four local storage size rows, a
 * per-category breakdown of the media library with chart fractions, and a list of local files that
 * can be deleted to free space. transform creates Compose state holders and starts collectors on
 * viewModelScope that keep them updated from the sync store and the media repository. It returns
 * the holders together with the clear and free-up actions. Chart fractions are derived from
 * storageAnalytics through a snapshotFlow, so they follow every rewrite of that list.
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.content.ContentCategory
import com.solvino.unlim.core.services.content.ContentMediaType
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.services.storage.TempFileType
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.sync.SyncStoreState
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.scenes.menus.home.StorageAnalyticsItem
import com.solvino.unlim.scenes.menus.home.StorageAnalyticsItemType
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CacheViewModel @Inject constructor(
    private val syncService: SyncService,
    private val storageService: StorageService,
    private val mainRepository: MainRepository,
    private val fileService: FileService,
) : TransformableViewModel<CacheDialogInput, CacheDialogOutput>() {

    /**
     * Reads four sizes from StorageService in a fixed order: cache, gallery temp, files temp, then
     * downloaded. Each row keeps the raw byte count and its SI-formatted string. It runs on the
     * calling thread and is used both for the initial rows and for the refresh after clearing.
     */
    private fun getStorageItems(): List<StorageItem> {
        val storageItems = mutableListOf<StorageItem>()

        val cacheSize = storageService.cacheSize(Application.context)
        storageItems.add(
            StorageItem(
                type = StorageItemType.Cache,
                size = cacheSize,
                sizeReadable = cacheSize.humanReadableByteCountSI(),
            )
        )

        val tempGallerySize = storageService.tempSize(Application.context, TempFileType.Gallery)
        storageItems.add(
            StorageItem(
                type = StorageItemType.TempGallery,
                size = tempGallerySize,
                sizeReadable = tempGallerySize.humanReadableByteCountSI(),
            )
        )

        val tempFilesSize = storageService.tempSize(Application.context, TempFileType.Files)
        storageItems.add(
            StorageItem(
                type = StorageItemType.TempFiles,
                size = tempFilesSize,
                sizeReadable = tempFilesSize.humanReadableByteCountSI(),
            )
        )

        val localFilesSize = storageService.localFilesSize(Application.context)
        storageItems.add(
            StorageItem(
                type = StorageItemType.Downloaded,
                size = localFilesSize,
                sizeReadable = localFilesSize.humanReadableByteCountSI(),
            )
        )

        return storageItems
    }


    /**
     * Each call creates new state holders and launches new collectors on viewModelScope. Calling
     * it twice leaves both sets of collectors running for the life of the view model.
     */
    override fun transform(input: CacheDialogInput): CacheDialogOutput {
        val storageAnalytics = mutableStateListOf<StorageAnalyticsItem>()
        val circularProgressBarSections = mutableStateListOf<Float>()
        val sharedCloudState = mutableStateOf(false)
        val freeUpLoading = mutableStateOf(false)
        val cleaningLoading = mutableStateOf(false)
        val cleanStorageItems = mutableStateListOf<StorageItem>()
        val freeUpSpace = mutableStateOf<FreeUpSpace?>(null)

        // The rows are filled synchronously before any collector starts, so the dialog has sizes
        // to show immediately.
        cleanStorageItems.addAll(getStorageItems())


        // canClearCache is true only when no store is PRE_PROCESSING or SYNCING. An empty store
        // list also gives true, because any returns false on an empty list.
        viewModelScope.launch {
            syncService.storage.syncStore.collect {
                sharedCloudState.value =
                    !it.any { store -> store.state == SyncStoreState.PRE_PROCESSING || store.state == SyncStoreState.SYNCING }
            }
        }

        // Re-runs whenever storageAnalytics changes. toList hands a stable copy downstream instead
        // of the live state list.
        snapshotFlow {
            storageAnalytics.toList()
        }.onEach {
            // Treats the first element as the total, which holds because the Total item is always
            // added first. With a total of 1000 and images at 400, the image section is 0.4.
            // maxOf(1f, total) prevents division by zero when the library has no size. An empty
            // list yields no sections.
            val total = it.firstOrNull()?.size ?: 1f
            val list = it.filter { item -> item.type != StorageAnalyticsItemType.Total }

            circularProgressBarSections.clear()

            circularProgressBarSections.addAll(list.map { item -> (item.size / maxOf(1f, total)) })

        }.launchIn(viewModelScope)

        // Each emission of the repository starts a separate computation on Dispatchers.Default, so
        // the folding over all media stays off the main thread. Results are published back through
        // viewModelScope.
        mainRepository.all.onEach {
            CoroutineScope(Dispatchers.Default).launch {
                // Both sum and amount are the item count, and size is the sum of every item's
                // fileExpectedSize.
                val totalMediaItem = StorageAnalyticsItem(
                    type = StorageAnalyticsItemType.Total,
                    sum = it.size,
                    amount = it.size,
                    size = it.fold(0L) { acc, mediaContent -> acc + mediaContent.fileExpectedSize }.toFloat(),
                    sizeReadable = it.fold(0L) { acc, mediaContent -> acc + mediaContent.fileExpectedSize }
                        .humanReadableByteCountSI(),
                )

                // Existing local files that live outside the app's own directory
                val localFiles = it.filter { mediaContent ->
                    mediaContent.localPath?.contains("com.solvino.unlim") == false
                            && File(mediaContent.localPath!!).exists()
                }

                // Items whose localPath is null were already excluded, because null == false is
                // false, so the !! in the filter never sees null. The size shown is the expected
                // size from the media records, not the measured size on disk.
                val freeUpSpaceModel = FreeUpSpace(
                    size = localFiles.fold(0L) { acc, mediaContent ->
                        acc + mediaContent.fileExpectedSize
                    }.humanReadableByteCountSI(),
                    amount = localFiles.size,
                    mediaFileList = localFiles.mapNotNull { mediaContent ->
                        mediaContent.localPath
                    }
                )

                // Images and videos exclude the File category, which is counted only under Files.
                // This keeps the three categories disjoint. Items of any other media type outside
                // File count only toward Total.
                val images = it.filter { mediaContent ->
                    mediaContent.mediaType == ContentMediaType.Image && mediaContent.category != ContentCategory.File
                }
                val imagesItem = StorageAnalyticsItem(
                    type = StorageAnalyticsItemType.Images,
                    sum = it.size,
                    amount = images.size,
                    size = images.fold(0L) { acc, mediaContent -> acc + mediaContent.fileExpectedSize }.toFloat(),
                    sizeReadable = images.fold(0L) { acc, mediaContent -> acc + mediaContent.fileExpectedSize }
                        .humanReadableByteCountSI(),
                )

                val videos = it.filter { mediaContent ->
                    mediaContent.mediaType == ContentMediaType.Video && mediaContent.category != ContentCategory.File
                }
                val videosItem = StorageAnalyticsItem(
                    type = StorageAnalyticsItemType.Videos,
                    sum = it.size,
                    amount = videos.size,
                    size = videos.fold(0L) { acc, mediaContent -> acc + mediaContent.fileExpectedSize }.toFloat(),
                    sizeReadable = videos.fold(0L) { acc, mediaContent -> acc + mediaContent.fileExpectedSize }
                        .humanReadableByteCountSI(),
                )

                // Any media type in the File category lands here. For example, an image stored as
                // a file adds to Files and not to Images.
                val files = it.filter { mediaContent ->
                    mediaContent.category == ContentCategory.File
                }

                val fileItems = StorageAnalyticsItem(
                    type = StorageAnalyticsItemType.Files,
                    sum = it.size,
                    amount = files.size,
                    size = files.fold(0L) { acc, mediaContent -> acc + mediaContent.fileExpectedSize }.toFloat(),
                    sizeReadable = files.fold(0L) { acc, mediaContent -> acc + mediaContent.fileExpectedSize }
                        .humanReadableByteCountSI(),
                )

                // The state lists are mutated on viewModelScope rather than on the Default thread.
                // Clearing first and then adding Total before the others keeps Total at index 0,
                // which the fraction calculation relies on.
                viewModelScope.launch {
                    storageAnalytics.clear()
                    storageAnalytics.add(totalMediaItem)
                    storageAnalytics.add(imagesItem)
                    storageAnalytics.add(videosItem)
                    storageAnalytics.add(fileItems)
                    freeUpSpace.value = freeUpSpaceModel
                }
            }
        }.launchIn(viewModelScope)

        return CacheDialogOutput(
            storageAnalytics = storageAnalytics,
            circularProgressBarSections = circularProgressBarSections,
            storageItems = cleanStorageItems,
            clearCache = {
                viewModelScope.launch {
                    // clearInProgress stays true from before the clear until the rows have been
                    // re-read, so the dialog never shows stale sizes as final.
                    cleaningLoading.value = true
                    storageService.clearAllCaches(context = Application.context)
                    // The rows are rebuilt from a fresh read rather than zeroed, because storage
                    // may not be empty after clearing.
                    cleanStorageItems.clear()
                    cleanStorageItems.addAll(getStorageItems())
                    cleaningLoading.value = false
                }
            },
            canClearCache = sharedCloudState,
            clearInProgress = cleaningLoading,
            freeUpSpace = freeUpSpace,
            freeUp = {
                viewModelScope.launch {
                    // Deletion of the listed paths runs on the IO dispatcher. After a 3-second
                    // delay the offer is set to null. It stays null until the repository emits
                    // again and the collector rebuilds it.
                    freeUpLoading.value = true
                    withContext(Dispatchers.IO) {
                        fileService.deleteFiles(input.activity, it.mediaFileList)
                    }
                    delay(3000)
                    freeUpSpace.value = null
                    freeUpLoading.value = false
                }
            },
            freeUpLoading = freeUpLoading
        )
    }
}
