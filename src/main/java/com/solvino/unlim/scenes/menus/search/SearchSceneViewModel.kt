/*
 * Builds the search screen's state as Compose state holders that coroutine collectors in
 * viewModelScope keep filled. Each emission of the repository's galleries replaces sortedMedia. A
 * snapshot flow over the input presets and sortedMedia matches captions against the preset keys
 * and face keys, groups the hits by day into galleryItems and allContents, and switches state
 * between Suggestions and Result. A second flow over sortedMedia derives album covers and
 * suggested labels on Dispatchers.Default, and galleryItems in turn feed the per-year fast-scroll
 * buckets. The returned callbacks edit the input's selection and presets, and preset edits loop
 * back into the search flow.
 */
package com.solvino.unlim.scenes.menus.search

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.albums.Album
import com.solvino.unlim.core.services.albums.AlbumService
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.content.FaceContent
import com.solvino.unlim.core.services.content.TRASH
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.search.SearchService
import com.solvino.unlim.core.services.search.groupFaceContent
import com.solvino.unlim.core.utils.time.getDateOnly
import com.solvino.unlim.core.utils.time.getOnlyYear
import com.solvino.unlim.scenes.menus.gallery.io.GalleryItem
import com.solvino.unlim.scenes.menus.search.io.PresetType
import com.solvino.unlim.scenes.menus.search.io.Presets
import com.solvino.unlim.scenes.menus.search.io.SearchSceneInput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneState
import com.solvino.unlim.scenes.menus.search.io.SuggestedLabel
import com.solvino.unlim.uikit.helper.TransformableViewModel
import com.solvino.unlim.uikit.view.scroller.FastScrollModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each call of transform creates new state holders and starts new collectors, so the output is
 * meant to be built once per input.
 */
class SearchSceneViewModel @Inject constructor(
    val mainRepository: MainRepository,
    val chatsService: ChatsService,
    val contentService: ContentService,
    val fileService: FileService,
    val albumService: AlbumService,
    val searchService: SearchService
) : TransformableViewModel<SearchSceneInput, SearchSceneOutput>() {

    override fun transform(input: SearchSceneInput): SearchSceneOutput {
        // Starts true and turns false only when galleries first emits.
        val isLoading = mutableStateOf(true)
        val isRemoving = mutableStateOf(false)
        val faces = mutableStateListOf<FaceContent>()
        val galleryItems = mutableStateListOf<GalleryItem>()
        val sortedMedia = mutableStateListOf<MediaContent>()
        val allContents = mutableStateListOf<MediaContent>()

        val state = mutableStateOf(SearchSceneState.Suggestions)
        val suggestions = mutableStateListOf<SuggestedLabel>()

        val albums = mutableStateListOf<Album>()
        val fastScrollItems = mutableStateListOf<FastScrollModel>()

        mainRepository.galleries.onEach {
            isLoading.value = false

            // Clearing galleryItems and allContents leaves the results empty until the snapshot
            // flow below runs again for the new sortedMedia.
            sortedMedia.clear()
            galleryItems.clear()
            allContents.clear()
            sortedMedia.addAll(it)
        }.launchIn(viewModelScope)



        // toList copies both lists, so the flow emits whenever either the presets or the media
        // list changes in content.
        snapshotFlow { Pair(input.presets.toList(), sortedMedia.toList()) }.onEach { data ->

            val keys = data.first.map { it.key }

            // With no presets only galleryItems is reset and allContents keeps its last value.
            if (keys.isEmpty()) {
                galleryItems.clear()
                state.value = SearchSceneState.Suggestions
                return@onEach
            }

            // A local list of face search keys, one batch per preset key, separate from the faces
            // state list above.
            val faces: MutableList<String> = mutableListOf()

            keys.forEach { key ->
                val matched = searchService.getFaceSearchKey(key)
                faces.addAll(matched)
            }

            val mediaContents = data.second.asSequence()
                .filter {
                    // A face match decides the item at once, before the all-keys check. A face
                    // preset key is not expected in the caption itself, so without this early
                    // return face searches would match nothing.
                    if (faces.isNotEmpty()) {
                        val containFace = faces.any { face -> it.caption.contains(face, true) }
                        // A face hit keeps the item unless its caption contains TRASH and TRASH is
                        // not a preset key; the face check ignores case.
                        if (containFace) return@filter keys.contains(TRASH) || !it.caption.contains(TRASH, true)
                    }

                    if (keys.isNotEmpty()) {
                        // Every key must appear in the caption, ignoring case: keys "cat" and
                        // "beach" keep "Cat on the beach" but drop "cat".
                        val containAll = keys.all { key ->  it.caption.contains(key, true) }
                        if (!containAll) return@filter false
                    }

                    // keys.contains is an exact list match, so trashed items show only when TRASH
                    // itself is a preset key.
                    if (keys.contains(TRASH)) return@filter true
                    return@filter !it.caption.contains(TRASH, true)
                }
                .filter {
                    // This check is case-sensitive, unlike the caption checks above.
                    !it.caption.contains("fcmdlrcg", false)
                }

            // time is read as epoch milliseconds, and groupBy keeps first-seen order, so the day
            // headers follow the order of sortedMedia.
            val list = mediaContents.groupBy { Date(it.time).getDateOnly() }.map {
                GalleryItem(header = it.key, items = it.value)
            }

            galleryItems.clear()
            galleryItems.addAll(list)

            // allContents is rebuilt here from the current results, so a change of presets
            // replaces its contents.
            allContents.clear()
            // Flattened in the same day-group order as galleryItems.
            allContents.addAll(list.flatMap { it.items })

            state.value = SearchSceneState.Result
        }.launchIn(viewModelScope)

        // Runs again on every change of the media list; the two child coroutines run in parallel
        // on Dispatchers.Default.
        snapshotFlow { sortedMedia.toList() }.onEach {
            try {
                viewModelScope.launch(Dispatchers.Default) {
                    launch {
                        // Albums are sorted by name; the cover is the first media in list order
                        // whose caption contains the album key and not TRASH, both checked
                        // case-sensitively, or null when none matches.
                        val _albums = albumService.listAlbums().sortedBy { it.name }.map { album ->
                            val mediaContent = it.firstOrNull { content ->
                                content.caption.contains(album.key) && !content.caption.contains(TRASH)
                            }
                            album.copy(coverMediaContent = mediaContent)
                        }
                        // Handing the result back through viewModelScope.launch changes the state
                        // list on the scope's main dispatcher rather than on Dispatchers.Default.
                        viewModelScope.launch {
                            albums.clear()
                            albums.addAll(_albums)
                        }
                    }
                    launch {
                        // titles drops repeat labels, so each label keeps the first media that has
                        // it.
                        val list = mutableListOf<SuggestedLabel>()
                        val titles = mutableListOf<String>()

                        it.forEach { mediaContent ->
                            contentService.getLabel(mediaContent.caption).forEach {
                                if (titles.contains(it)) return@forEach
                                titles.add(it)
                                list.add(
                                    SuggestedLabel(
                                        labelPresets = Presets(it, it),
                                        mediaContent = mediaContent
                                    )
                                )
                            }
                        }

                        // distinctBy messageId then keeps one label per message: A with labels dog
                        // and park and B with dog and cat give dog(A), park(A), cat(B), which
                        // reduces to dog(A) and cat(B).
                        viewModelScope.launch {
                            suggestions.clear()
                            suggestions.addAll(
                                list.distinctBy { label -> label.mediaContent.messageId }
                            )
                        }
                    }
                }
            } catch (_: Exception) {}

        }.launchIn(viewModelScope)


        // Each emission replaces the face list with the grouped face content.
        searchService.faceContents.onEach {
            faces.clear()
            faces.addAll(it.groupFaceContent())
        }.launchIn(viewModelScope)


        // One bucket per year, and its count is the number of day groups in that year, not of
        // media items: three day headers in one year give 3. first() is safe because groupBy never
        // makes an empty group.
        snapshotFlow { galleryItems.toList() }.onEach {
            val list = it.groupBy { item ->
                Date(item.items.first().time).getOnlyYear()
            }.map { item ->
                FastScrollModel(item.key, item.value.size)
            }
            fastScrollItems.clear()
            fastScrollItems.addAll(list)
        }.launchIn(viewModelScope)



        return SearchSceneOutput(
            galleryItems = galleryItems,
            changeSelectionMode = {
                viewModelScope.launch {
                    // With an item, entering selection mode adds that item and leaving it clears
                    // the selection; with null, only the flag flips.
                    if (it != null) {
                        if (input.isSelectionEnabled.value) input.selectedMediaContent.clear()
                        else input.selectedMediaContent.add(it)
                    }
                    // Flipped after the list edit, so the branch above sees the mode as it was
                    // before the call.
                    input.isSelectionEnabled.value = !input.isSelectionEnabled.value
                }
            },
            selectDate = {
                viewModelScope.launch {
                    // Selects or deselects a whole day: if all of its items are already selected
                    // they are removed, otherwise only the missing ones are added.
                    val set = galleryItems.first { item -> item.header == it }.items
                    val hasContainAll = input.selectedMediaContent.containsAll(set)
                    if (hasContainAll) input.selectedMediaContent.removeAll(set)
                    else input.selectedMediaContent.addAll(set.filter { item ->
                        !input.selectedMediaContent.contains(item)
                    })
                    // Selection mode follows whether anything is still selected.
                    input.isSelectionEnabled.value = input.selectedMediaContent.isNotEmpty()
                }
            },
            selectItem = {
                viewModelScope.launch {
                    // Toggles a single item.
                    if (input.selectedMediaContent.contains(it)) input.selectedMediaContent.remove(it)
                    else input.selectedMediaContent.add(it)
                    input.isSelectionEnabled.value = input.selectedMediaContent.isNotEmpty()
                }
            },
            cancelAllSelection = {
                viewModelScope.launch {
                    // Clearing the selection always leaves selection mode off.
                    input.selectedMediaContent.clear()
                    input.isSelectionEnabled.value = input.selectedMediaContent.isNotEmpty()
                }
            },
            loading = isLoading,
            moveToTrash = {
                viewModelScope.launch {
                    // isRemoving stays true while the repository call suspends; the selection is
                    // cleared only after it returns.
                    isRemoving.value = true
                    mainRepository.moveToTrash(input.selectedMediaContent)
                    isRemoving.value = false
                    input.selectedMediaContent.clear()
                    input.isSelectionEnabled.value = false
                }
            },
            deleting = isRemoving,
            allGallery = allContents,
            addQueryPreset = {
                viewModelScope.launch {
                    // Presets are matched on the exact title, while the stored key is lowercased;
                    // the caption checks ignore case anyway.
                    if (!input.presets.any { preset -> preset.title == it }) input.presets.add(
                        Presets(title = it, key = it.lowercase())
                    )
                }
            },
            delete = {
                viewModelScope.launch {
                    // Runs in the same order as moveToTrash but calls deleteContent.
                    isRemoving.value = true
                    mainRepository.deleteContent(input.selectedMediaContent)
                    isRemoving.value = false
                    input.selectedMediaContent.clear()
                    input.isSelectionEnabled.value = false
                }
            },
            restoreTrash = {
                viewModelScope.launch {
                    // Here the selection is cleared before isRemoving is reset, so it is already
                    // empty when the busy flag turns off.
                    isRemoving.value = true
                    mainRepository.restoreTrash(input.selectedMediaContent)
                    input.selectedMediaContent.clear()
                    input.isSelectionEnabled.value = false
                    isRemoving.value = false
                }
            },
            state = state,
            suggestedLabels = suggestions,
            albums = albums,
            faces = faces,
            searchByFace = {
                input.presets.add(
                    Presets(
                        title = it.faceLabel ?: "",
                        key = it.faceGroupId ?: it.faceId,
                        icon = it.face.largeContour,
                        type = PresetType.Face
                    )
                )
            },
            fastScrollItem = fastScrollItems
        )
    }
}
