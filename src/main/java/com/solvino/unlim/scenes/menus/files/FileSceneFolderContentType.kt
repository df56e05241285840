/*
 * Adapts a per-folder content-type function into an index-based lookup over a fixed folder list.
 */
package com.solvino.unlim.scenes.menus.files

import com.solvino.unlim.core.repository.folder.Folder

class FileSceneFolderContentType(
    private val contentType: (Folder) -> Any?,
    private val items: List<Folder>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
