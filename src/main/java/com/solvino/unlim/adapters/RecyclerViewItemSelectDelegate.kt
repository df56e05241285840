/*
 * Callbacks for switching item selection mode and reporting item selection.
 */
package com.solvino.unlim.adapters

interface RecyclerViewItemSelectDelegate {
    fun itemSelectionMode(isEnablde: Boolean);

    fun onItemSelectListener();
}
