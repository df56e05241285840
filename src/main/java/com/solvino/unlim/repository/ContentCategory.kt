/*
 * Categories used to group content, including Header and Unknown entries.
 */
package com.solvino.unlim.repository

enum class ContentCategory {
    Gallery,
    Archive,
    Favorite,
    Trash,
    File,
    Header,
    Unknown
}
