/*
 * Pairs a sort key with a flag that selects descending order.
 */
package com.solvino.unlim.core.repository.folder

data class SortBy(val type: SortType, val descending: Boolean)
