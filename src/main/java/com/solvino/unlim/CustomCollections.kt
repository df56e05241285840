/*
 * Upserts a TDLib message into a list of Contents wrappers by replacing the first entry with the
 * same message id, or appending a new one.
 */
package com.solvino.unlim

import com.solvino.unlim.repository.Contents

import java.util.ArrayList

import org.drinkless.tdlib.TdApi

internal class CustomCollections {
    companion object {
        fun updateContentList(list: ArrayList<Contents>, newItem: TdApi.Message): Boolean {
            try {
                val lIterator: MutableListIterator<Contents> = list.listIterator()
                while (lIterator.hasNext()) {
                    val item: Contents = lIterator.next()
                    if (item.message.id == newItem.id) {
                        // Setting through the iterator replaces the entry in place and keeps its
                        // position; only this path returns true.
                        lIterator.set(Contents(newItem))
                        return true
                    }
                }
                // No id matched, so the message is appended; this path and any caught exception
                // both return false.
                list.add(Contents(newItem))
            }
            catch (e: Exception) {
                return false
            }
            return false
        }
    }
}
