/*
 * Adapts a per-folder key function into an index-based key lookup over a fixed folder list.
 */
package com.solvino.unlim.scenes.menus.files

import com.solvino.unlim.core.repository.folder.Folder

class FileSceneFolderKey(
    private val key: (Folder) -> Any,
    private val items: List<Folder>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
