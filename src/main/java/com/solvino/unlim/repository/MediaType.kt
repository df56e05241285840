package com.solvino.unlim.repository

/**
 * Which of the repository's published lists an item is looked up in.
 */
enum class MediaType {
    Gallery,
    Favorites,
    Trash
}
