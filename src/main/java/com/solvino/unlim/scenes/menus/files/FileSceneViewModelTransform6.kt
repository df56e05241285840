/*
 * Unpacks a combined emission of files, database folders, path folders and sort order, then builds
 * sorted folder and file lists for the current path. The sort order is published to sortBy first.
 * Each folder's item count is recomputed from captions of matching files. Files are filtered to
 * the current path and deduplicated. Both lists then go to refreshLists in the view model's scope.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.folder.Folder
import com.solvino.unlim.core.repository.folder.SortBy
import kotlinx.coroutines.launch

internal suspend fun fileSceneViewModelTransform6(
  sortBy: MutableState<SortBy>,
  model: FileSceneViewModel,
  folders: SnapshotStateList<Folder>,
  files: SnapshotStateList<MediaContent>,
  isEmpty: MutableState<Boolean>,
  value: Pair<Pair<Pair<List<MediaContent>, List<Folder>>, List<Folder>>, SortBy>,
) {
  val (data, sort) = value
  val (chunk) = data
  val (allFiles, dbFolders) = chunk
  sortBy.value = sort
  val df =
    dbFolders.map {
      // Files belonging to a folder carry "<key>--/dir" in their caption
      val f = allFiles.filter { file ->
        file.caption.contains("${it.key}--/dir")
      }
      // The count is the matching files plus subFoldersCount, so 3 matching files and 2 subfolders
      // give 5. The folder instance itself is changed and returned.
      it.itemsCount = f.size + it.subFoldersCount
      it
    }.let { list ->
      if (sort.descending) list.sortedWith(FolderDescendingComparator(sort))
      else list.sortedWith(FolderAscendingComparator(sort))
    }

  // The path folders' keys are joined with slashes, so keys a and b give a/b.
  val currentPath = data.second.joinToString("/") { it.key }
  // Files outside currentPath are dropped. Duplicates by messageId keep their first occurrence,
  // and this happens before sorting.
  val allFs = chunk.first.filter {
    with(model) { it.inFolder(currentPath) }
  }.distinctBy { it.messageId }.let { list ->
    if (sort.descending) list.sortedWith(MediaContentDescendingComparator(sort))
    else list.sortedWith(MediaContentAscendingComparator(sort))
  }

  // The refresh is launched, not awaited, so this function can return before the lists change.
  model.viewModelScope.launch {
    refreshLists(folders, files, df, allFs, isEmpty)
  }
}
