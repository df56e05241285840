/*
 * Holds one media item's message, caption, type, category and file details; Storage saves lists of
 * these as JSON.
 */
package com.solvino.unlim.core.repository

import com.solvino.unlim.core.services.content.ContentCategory
import com.solvino.unlim.core.services.content.ContentMediaType

data class MediaContent(
    val time: Long,
    val messageId: Long,
    val caption: String,
    val mediaType: ContentMediaType,
    val category: ContentCategory,
    val fileExpectedSize: Long = 0,
    val fileName: String,
    val localPath: String? = null,
    val fileId: Int,
    val date: String? = null
)
