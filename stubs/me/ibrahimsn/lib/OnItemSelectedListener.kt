// Stands in for SmoothBottomBar (com.github.ibrahimsn98:SmoothBottomBar, not served here): told the index of the
// item tapped on the bar; true lets the bar make it the active item.
package me.ibrahimsn.lib

interface OnItemSelectedListener {
    fun onItemSelect(pos: Int): Boolean
}
