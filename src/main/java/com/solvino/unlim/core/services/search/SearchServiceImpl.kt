package com.solvino.unlim.core.services.search

import com.solvino.unlim.core.services.content.FaceContent

private const val TAG = "SearchServiceImpl"
const val faceGroupIdStart = "fcgroup--"
const val faceGroupIdEnd = "--fcgroup"
const val faceModelIdStart = "fcm--"
const val faceModelIdEnd = "--fcm"
const val faceModelKey = "fcmdlrcg"

fun List<FaceContent>.groupFaceContent(): List<FaceContent> {
    val seen = HashSet<String>()
    val result = mutableListOf<FaceContent>()

    // Keep one face per group (or per face id when ungrouped)
    this.forEach { item ->
        val key = item.faceGroupId?.trim() ?: item.faceId.trim()
        // add() returns false for a key already seen, so only the first item of each group is
        // kept.
        if (seen.add(key)) {
            result.add(item)
        }
    }
    // Descending order puts null labels after all labelled faces.
    return result.sortedByDescending { it.faceLabel }
}
