/*
 * Lists the categories that ContentService.contentCategory assigns to a caption.
 */
package com.solvino.unlim.core.services.content

enum class ContentCategory {
    Gallery , Favorite , Trash, File , Hidden, Chunk , Unknown
}
