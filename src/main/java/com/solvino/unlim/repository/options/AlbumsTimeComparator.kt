/*
 * Compares albums by their time field in descending order, for use with standard sort calls.
 */
package com.solvino.unlim.repository.options

import com.solvino.unlim.repository.AlbumsFB
import java.util.Comparator

// Orders albums newest first.
internal object AlbumsTimeComparator : Comparator<AlbumsFB> {
  override fun compare(o1: AlbumsFB, o2: AlbumsFB): Int {
    if (o2.time < o1.time)
      return -1
    // Equal times return 0, so a stable sort keeps such albums in input order.
    return if (o2.time == o1.time)
      0
    else
      1
  }
}
