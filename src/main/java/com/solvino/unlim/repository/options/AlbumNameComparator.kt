package com.solvino.unlim.repository.options

import com.solvino.unlim.repository.AlbumsFB
import java.util.Comparator

// Orders albums by name, A to Z whatever the case; albums without a name come first.
internal object AlbumNameComparator : Comparator<AlbumsFB> {
    override fun compare(o1: AlbumsFB, o2: AlbumsFB): Int {
        // Names equal but for case compare as 0, so a stable sort keeps their input order.
        return (o1.name ?: "").compareTo(o2.name ?: "", ignoreCase = true)
    }
}
