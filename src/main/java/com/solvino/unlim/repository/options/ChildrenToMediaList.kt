package com.solvino.unlim.repository.options

import com.google.firebase.database.DataSnapshot
import com.solvino.unlim.repository.AlbumsFB

/**
 * The records under this node, each with its key; null when the node holds nothing.
 */
fun DataSnapshot.childrenToMediaList(): List<AlbumsFB>? {
    if (!exists()) return null
    // Children the mapper turns into null are dropped, so the list may be empty but not null.
    return children.mapNotNull { child ->
        child.getValue(AlbumsFB::class.java)?.apply { key = child.key }
    }
}
