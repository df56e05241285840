/*
 * Builds the state and callbacks for an album picker screen. transform creates Compose state
 * holders, loads albums in viewModelScope and returns them in AlbumPickerOutput with four lambdas:
 * create an album, add the input media to an album, rename an album and delete an album. All of
 * them share one album list, one loading flag and one error state. Create, rename and delete clear
 * the error, switch input.state to LIST on success and reload the list.
 */
package com.solvino.unlim.scenes.pickers.albumPicker

import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.repository.main.SingleValueType
import com.solvino.unlim.core.services.albums.Album
import com.solvino.unlim.core.services.albums.AlbumService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi
import javax.inject.Inject

class AlbumPickerViewModel @Inject constructor(
    val mainRepository: MainRepository,
    val fileService: FileService,
    val contentService: ContentService,
    val albumService: AlbumService,
) : TransformableViewModel<AlbumPickerInput, AlbumPickerOutput>() {
    /**
     * Each call builds fresh state objects and starts its own album load, so two calls give two
     * independent outputs.
     */
    override fun transform(input: AlbumPickerInput): AlbumPickerOutput {
        val listAlbums: SnapshotStateList<Album> = SnapshotStateList()
        val createAlbumError = mutableStateOf<String?>(null)
        val loading = mutableStateOf(false)
        // The gallery is read once here and may be null. Every later cover lookup in this method
        // uses this snapshot, and a null gallery gives every album a null cover.
        val mediaList = mainRepository.singleValue(SingleValueType.Gallery)

        viewModelScope.launch {
            // Each album gets the first gallery item whose caption contains the album key
            val albums = albumService.listAlbums().map {
                // With key "trip", an item captioned "beach #trip" becomes the cover. The first
                // such item in gallery order wins.
                it.copy(
                    coverMediaContent = mediaList?.find { item ->
                        item.caption.contains(it.key)
                    }
                )
            }
            // The list is cleared and refilled in place rather than replaced, so the instance
            // handed to AlbumPickerOutput stays the one the UI observes.
            listAlbums.clear()
            listAlbums.addAll(albums)
        }

        return AlbumPickerOutput(
            listAlbums,
            loading,
            { title: String ->
                viewModelScope.launch {
                    createAlbumError.value = null
                    // Only the empty string is rejected here. The return comes before loading is
                    // set, so no loading flag is left on.
                    if (title.isEmpty()) return@launch
                    loading.value = true
                    try {
                        albumService.createAlbum(title)
                        Toast.makeText(
                            Application.context,
                            Application.context.resources.getString(R.string.album_created),
                            Toast.LENGTH_SHORT
                        ).show()
                        // The state switches before the reload, so it stays LIST even if
                        // listAlbums then throws into the catch.
                        input.state.value = AlbumPickerState.LIST
                        val albums = albumService.listAlbums().map {
                            it.copy(
                                coverMediaContent = mediaList?.find { item ->
                                    item.caption.contains(it.key)
                                }
                            )
                        }
                        listAlbums.clear()
                        listAlbums.addAll(albums)
                    } catch (e: Exception) {
                        // A null message leaves the error cleared even though the call failed.
                        createAlbumError.value = e.message
                    }
                    // It sits after the try/catch, so loading is reset on both success and
                    // failure.
                    loading.value = false
                }
            },
            createAlbumError,
            { key: Album ->
                viewModelScope.launch {
                    loading.value = true
                    // Messages are gathered per item. A null from addToAlbum adds nothing to the
                    // list.
                    val newMessages = arrayListOf<TdApi.Message>()
                    try {
                        // An exception stops the loop at that item. Items already added stay in
                        // newMessages.
                        input.mediaList.forEach { media ->
                            contentService.addToAlbum(
                                storageId = Storage.storageId,
                                content = media,
                                album = key
                            )?.let(newMessages::add)
                        }
                    } catch (e: Exception) {
                        createAlbumError.value = e.message
                    }
                    // It runs after the catch, so messages from items added before a failure are
                    // still passed on.
                    mainRepository.updateNewMessages(newMessages)
                    loading.value = false
                    // It is called whether or not an error occurred, after loading is reset.
                    input.onFinish()
                }
            },
            { album: Album, newName: String ->
                viewModelScope.launch {
                    createAlbumError.value = null
                    // As in create, an empty name returns before any state other than the error
                    // changes.
                    if (newName.isEmpty()) return@launch
                    loading.value = true
                    try {
                        albumService.renameAlbum(
                            album.key,
                            newName
                        )
                        Toast.makeText(
                            Application.context,
                            Application.context.resources.getString(R.string.album_renamed),
                            Toast.LENGTH_SHORT
                        ).show()
                        input.state.value = AlbumPickerState.LIST
                        val albums = albumService.listAlbums().map {
                            it.copy(
                                coverMediaContent = mediaList?.find { item ->
                                    item.caption.contains(it.key)
                                }
                            )
                        }
                        listAlbums.clear()
                        listAlbums.addAll(albums)
                    } catch (e: Exception) {
                        createAlbumError.value = e.message
                    }
                    loading.value = false
                }
            },
            { album: Album ->
                viewModelScope.launch {
                    createAlbumError.value = null
                    loading.value = true
                    try {
                        // Unlike the cover lookup, this reads the gallery fresh. It selects every
                        // item whose caption contains the album key.
                        val deletedMessageIds = mainRepository.singleValue(SingleValueType.Gallery)?.filter {
                            it.caption.contains(album.key)
                        }
                        // A null gallery skips content deletion, but the album itself is still
                        // deleted.
                        if (deletedMessageIds != null) {
                            mainRepository.deleteContent(contents = deletedMessageIds)
                        }
                        // It runs after the content removal. If deleteContent throws, the album is
                        // kept and the error is shown.
                        albumService.deleteAlbum(
                            album.key,
                        )
                        Toast.makeText(
                            Application.context,
                            Application.context.resources.getString(R.string.album_deleted),
                            Toast.LENGTH_SHORT
                        ).show()
                        input.state.value = AlbumPickerState.LIST
                        // Covers here still come from the snapshot taken when transform ran, not
                        // from the gallery after deletion.
                        val albums = albumService.listAlbums().map {
                            it.copy(
                                coverMediaContent = mediaList?.find { item ->
                                    item.caption.contains(it.key)
                                }
                            )
                        }
                        listAlbums.clear()
                        listAlbums.addAll(albums)
                    } catch (e: Exception) {
                        createAlbumError.value = e.message
                    }
                    loading.value = false
                }
            }
        )
    }
}
