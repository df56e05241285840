package com.solvino.unlim.utils

import androidx.recyclerview.widget.DiffUtil
import com.solvino.unlim.utils.abstracts.UniqueViewModel

/**
 * Compares two lists of cells: a cell stays when the same kind of cell has the same id, and keeps
 * its content while its media's caption and time are unchanged. Cells without media are always
 * redrawn unless they are the same object.
 */
class DiffCallback(
    private val oldList: List<UniqueViewModel>,
    private val newList: List<UniqueViewModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.javaClass == new.javaClass && old.id == new.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        if (old === new) return true
        val oldMedia = old.mediaItem ?: return false
        val newMedia = new.mediaItem ?: return false
        return oldMedia.extra == newMedia.extra && oldMedia.sentTime == newMedia.sentTime
    }
}
