/*
 * Pairs a section title with the number of items it holds.
 */
package com.solvino.unlim.uikit.view.scroller

data class FastScrollModel(val title: String, val itemsCount: Int)
