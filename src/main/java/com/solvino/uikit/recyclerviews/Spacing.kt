package com.solvino.uikit.recyclerviews

/**
 * The sides of an item that RecyclerViewDecoration spaces.
 */
enum class Spacing {
    /**
     * The only value, so RecyclerViewDecoration's when has exactly one branch.
     */
    All
}
